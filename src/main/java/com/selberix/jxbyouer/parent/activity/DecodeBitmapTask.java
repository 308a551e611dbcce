package com.selberix.jxbyouer.parent.activity;

import android.graphics.BitmapFactory;

import java.io.InputStream;

class DecodeBitmapTask implements Runnable {
    final PostAlbumsActivity activity;

    DecodeBitmapTask(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try (InputStream in = activity.getImageStream(activity.url)) {
            // decodeStream returns null on bad data, and a thrown exception leaves bitmapCache as
            // it was.
            activity.bitmapCache = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Message 1 is sent only for a decoded image; with none, no photo is added.
        if (activity.bitmapCache != null) {
            activity.handler.sendEmptyMessage(1);
        }
    }
}
