/*
 * Decodes the image at the pager's current index into activity.currentBitmap. Whatever the
 * outcome, it then sends message 1 to messageHandler.
 */
package com.selberix.jxbyouer.parent.activity;

import android.graphics.BitmapFactory;

import java.io.InputStream;

class LoadImageRunnable implements Runnable {
    final ImagePagersActivity activity;

    @Override
    public void run() {
        String url = activity.selectedImages.get(activity.startIndex);
        // A failed load leaves no bitmap, not the one of an earlier load.
        activity.currentBitmap = null;
        // try-with-resources closes the stream. Any exception, including one thrown by
        // getImageStream, is printed, and the run still goes on to signal.
        try (InputStream in = activity.getImageStream(url)) {
            activity.currentBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The message is sent in every case, so its receiver must treat a null currentBitmap as a
        // failed load.
        activity.messageHandler.sendEmptyMessage(1);
    }

    LoadImageRunnable(ImagePagersActivity activity) {
        this.activity = activity;
    }
}
