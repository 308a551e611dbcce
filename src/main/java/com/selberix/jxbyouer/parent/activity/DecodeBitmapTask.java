package com.selberix.jxbyouer.parent.activity;

import android.graphics.BitmapFactory;

class DecodeBitmapTask implements Runnable {
    final PostAlbumsActivity activity;

    DecodeBitmapTask(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // decodeStream returns null on bad data, and a thrown exception leaves bitmapCache as
            // it was.
            activity.bitmapCache = BitmapFactory.decodeStream(activity.getImageStream(activity.url));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Message 1 is sent even when decoding failed.
        activity.handler.sendEmptyMessage(1);
    }
}
