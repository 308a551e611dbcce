/*
 * Logs the user out when the confirm dialog's OK button is pressed; cancel does nothing. With a
 * network it asks the server, and without one it logs out locally.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.NetworkUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class FunctionLogoutDialogListener implements DialogButtonOnClickedListener {
  final FunctionSettingActivity activity;

  FunctionLogoutDialogListener(FunctionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancelBtnClick() {

  }

  @Override
  public void onOkBtnClick() {
    // Runs before the network check, so it happens whether or not the server is reached.
    activity.logout();
    // 网络是否畅通
    if (NetworkUtils.isNetworkAvailable(activity)) {
      AlertPromptManager.getInstance().showLoadingWithMessage(activity, "注销中...");
      AccountDataService.logout(AccountDataService.getInstance().getLoginUserid(),
          new FunctionLogoutResultListener(this));
    } else {
      // Offline, key_of_logout_flag is saved as true. Then LoginActivity is started and
      // finishAllActivity is called, with no server request.
      LocalConfigManager.saveSecureBoolean(activity, "key_of_logout_flag", true);
      Intent intent = new Intent(activity, LoginActivity.class);
      activity.startActivity(intent);
      ActivityHelper.getInstance().finishAllActivity();
    }
  }
}
