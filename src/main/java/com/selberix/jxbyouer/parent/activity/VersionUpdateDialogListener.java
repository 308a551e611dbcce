/*
 * Handles the update dialog's buttons. OK creates the download folder, logs the latest download
 * URL, sets MainActivity.apkPath to the target file and opens the download dialog. Cancel does
 * nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.utils.FileExploer;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class VersionUpdateDialogListener implements DialogButtonOnClickedListener {
   final MainActivity activity;

   VersionUpdateDialogListener(MainActivity activity) {
      this.activity = activity;
   }

   public void onOkBtnClick() {
      FileExploer.createPath("/sdcard/Jxbyouer/apk/");
      QQ360Log.e("tb_version", "1" + this.activity.latestVersion.getDownloadurl());
      MainActivity.apkPath = "/sdcard/Jxbyouer/apk/QQ360.apk";
      this.activity.showDownloadDialog();
   }

   public void onCancelBtnClick() {}
}
