/*
 * Opens PostAlbumsActivity from the main screen with no extras. The pager menu path to that
 * screen, by contrast, passes the image URL.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

class PostAlbumsClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PostAlbumsActivity.class);
        activity.startActivity(intent);
    }

    PostAlbumsClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
