/*
 * Forwards every click to showImagePickDialog on the MyChlidActivity it was built with, holding no
 * other state.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

/**
 * Opens the photo source dialog for the child's avatar.
 */
class ChildAvatarClickListener implements View.OnClickListener {
    final MyChlidActivity activity;

    ChildAvatarClickListener(MyChlidActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showImagePickDialog();
    }
}
