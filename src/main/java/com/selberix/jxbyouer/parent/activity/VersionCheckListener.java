/*
 * Handles the version-check reply for MainActivity. On success it stores the Tb_Version on the
 * activity and shows the update dialog when getNewVersion is 1. On failure it shows any server
 * message and logs the error.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Version;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class VersionCheckListener implements JSONParserCompleteListener {
   final MainActivity activity;

   VersionCheckListener(MainActivity activity) {
      this.activity = activity;
   }

   public void ParserCompleteListener(HttpResponseEntity result, Object data) {
      if(result.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
         // latestVersion is set before showUpdateDialog runs, so the activity already holds the
         // new record when the dialog appears.
         this.activity.latestVersion = (Tb_Version)data;
         // Only the exact value 1 triggers the update dialog; any other value, such as 0, is only
         // logged.
         if(this.activity.latestVersion.getNewVersion().intValue() == 1) {
            QQ360Log.e("", "需要更新新版本" + this.activity.latestVersion.getDownloadurl());
            this.activity.showUpdateDialog();
         } else {
            QQ360Log.e("", "不用更新版本");
         }
      } else {
         // A null message is not shown, but it is still logged.
         if(result.getErrorMsg() != null) {
            AlertPromptManager.getInstance().showAutoDismiss(result.getErrorMsg());
         }

         QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: " + result.getErrorMsg());
      }

   }
}
