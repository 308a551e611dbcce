/*
 * Handles message 1 by writing currentBitmap to the gallery through saveImageToGallery and
 * reporting the result in an auto-dismissing prompt. Other message codes go only to the base
 * handler.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

class SaveImageHandler extends Handler {
    final ImagePagersActivity activity;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A picture that failed to load or to be written is reported as not saved.
                if (activity.currentBitmap != null && ImagePagersActivity.saveImageToGallery(activity, activity.currentBitmap)) {
                    AlertPromptManager.getInstance().showAutoDismiss("相片已保存到/Jxbyouer/Image/目录");
                } else {
                    AlertPromptManager.getInstance().showAutoDismiss("相片保存失败，请重试");
                }
                break;
        }
        // The base handleMessage runs for every message, whether or not it was handled above.
        super.handleMessage(msg);
    }

    SaveImageHandler(ImagePagersActivity activity) {
        super();
        this.activity = activity;
    }
}
