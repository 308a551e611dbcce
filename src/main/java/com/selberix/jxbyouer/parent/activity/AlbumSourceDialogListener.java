/*
 * Handles the choice made in the album photo source dialog. Item 0 takes a camera photo through
 * the activity, and any other item opens the custom photo picker. Each choice first records an
 * analytics event.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.selberix.jxbyouer.common.activity.CustomPhotoActivity;
import com.selberix.jxbyouer.entity.PhotoSerializable;
import com.umeng.analytics.MobclickAgent;

class AlbumSourceDialogListener implements DialogInterface.OnClickListener{
    final PostAlbumsActivity activity;

    AlbumSourceDialogListener(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // from camera
            MobclickAgent.onEvent(activity, "albums_from_camera");
            activity.takePhoto();
        } else {
            // from library
            MobclickAgent.onEvent(activity, "albums_from_library");
            Intent intent = new Intent(activity, CustomPhotoActivity.class);
            // The current photoList is passed wrapped in a serializable bean, with a limit of 9.
            // The result returns to the activity under request code 1001, which its result
            // handling must match.
            PhotoSerializable bean = new PhotoSerializable();
            bean.setList(activity.photoList);
            Bundle bundle = new Bundle();
            bundle.putSerializable("photoSerializable", bean);
            intent.putExtras(bundle);
            intent.putExtra("max", 9);
            activity.startActivityForResult(intent, 1001);
            activity.overridePendingTransition(2130968602, 2130968597);
        }
    }
}
