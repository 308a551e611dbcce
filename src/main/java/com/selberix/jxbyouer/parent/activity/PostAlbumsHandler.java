/*
 * Runs post-album work on the main thread. Code 1 saves the decoded bitmapCache, code 2 builds the
 * tag radio buttons, and other codes do nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

class PostAlbumsHandler extends Handler {
    final PostAlbumsActivity activity;

    PostAlbumsHandler(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The bitmap decode task sends code 1 only once bitmapCache is non-null.
                activity.saveBitmap(activity, activity.bitmapCache);
                break;
            case 2:
                activity.addTagRadioButtons();
                break;
        }
        super.handleMessage(msg);
    }
}
