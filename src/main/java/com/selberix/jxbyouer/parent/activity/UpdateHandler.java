/*
 * Drives the app-update download UI and a page refresh from message codes. Code 1 shows progress,
 * 2 dismisses the dialog and installs the APK, -1 dismisses it and shows a try-later alert, and
 * 101 refreshes fragAdapter. Any other code is ignored.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.common.utils.AppMsgUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;

class UpdateHandler extends Handler {
    final MainActivity activity;

    @SuppressWarnings("deprecation")
    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            // 进度
            case 1:
                QQ360Log.e("", "--------" + activity.downloadPercent);
                // downloadPercent is a percentage, so 37 sets the bar to 37 and the text to
                // "37%".
                activity.downloadProgressBar.setProgress(activity.downloadPercent);
                activity.downloadProgressText.setText(activity.downloadPercent + "%");
                break;

            case 101:
                // This refreshes the adapter's pages without touching the download dialog.
                activity.fragAdapter.notifyDataSetChanged();
                break;
            // 完成
            case 2:
                // On completion the dialog is dismissed only if it exists, and installApk runs
                // either way.
                if (activity.downloadDialog != null) {
                    activity.downloadDialog.dismiss();
                }
                activity.installApk();
                break;

            case -1:
                activity.downloadDialog.dismiss();
                AppMsgUtils.showAlert(activity, "下载异常，请稍后再试~");
                break;
        }
    }

    UpdateHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
