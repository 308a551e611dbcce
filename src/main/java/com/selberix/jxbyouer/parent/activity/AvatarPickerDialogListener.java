/*
 * Acts on the choice made in UserDataActivity's avatar source dialog: item 0 opens the camera and
 * item 1 opens the local image picker through ImageUtils. The camera result comes back to the
 * activity under request code 5001.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.utils.ImageUtils;

import java.io.File;

class AvatarPickerDialogListener implements DialogInterface.OnClickListener{
    final UserDataActivity activity;

    AvatarPickerDialogListener(UserDataActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        switch (which) {
            case 0:
                // The path is stored on the activity before the camera starts, because the camera
                // writes to the file given in EXTRA_OUTPUT and the file is found afterwards
                // through imagePath.
                activity.imagePath = Constant.Image_Path + DateUtils.getDate() + ".jpg";
                // The folder is created first so the camera has somewhere to write the file.
                FileExploer.createPath(Constant.Image_Path);
                File imagefile = new File(activity.imagePath);
                Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imagefile));
                activity.startActivityForResult(intent, 5001);
                break;
            case 1:
                ImageUtils.openLocalImage(activity);
                break;
        }
    }
}
