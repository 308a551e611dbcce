/*
 * Forwards upload broadcasts to UploadActivity: progress broadcasts update the progress text, and
 * any other action redraws the status.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 上传状态和进度的广播
 */
class UploadStatusReceiver extends BroadcastReceiver {

    final UploadActivity activity;

    UploadStatusReceiver(UploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("upload_progress".equals(intent.getAction())) {
            String progress = intent.getStringExtra("progress");
            // Progress text starting with "100" clears the line, so a finished upload leaves no
            // progress showing.
            activity.progressText.setText(progress.startsWith("100") ? "" : "已上传 " + progress);
        } else {
            activity.showStatus();
        }
    }
}
