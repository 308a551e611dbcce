package com.selberix.jxbyouer.parent.activity;

import android.graphics.BitmapFactory;

class LoadImageRunnable implements Runnable {
    final ImagePagersActivity activity;

    @Override
    public void run() {
        String url = activity.selectedImages.get(activity.startIndex);
        try {
            activity.currentBitmap = BitmapFactory.decodeStream(activity.getImageStream(url));
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.messageHandler.sendEmptyMessage(1);
    }

    LoadImageRunnable(ImagePagersActivity activity) {
        this.activity = activity;
    }
}
