/*
 * Opens the tag list screen for picking a tag, passing types "1" and the activity's school type
 * value. The result returns under request code 10030, which the activity's result handling must
 * match.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.TagListActivity;

class TagPickClickListener implements View.OnClickListener {
    final PostAlbumsActivity activity;

    TagPickClickListener(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TagListActivity.class);
        intent.putExtra("types", "1");
        intent.putExtra("schooltype", activity.schoolType.value());
        activity.startActivityForResult(intent, 10030);
    }
}
