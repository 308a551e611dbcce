/*
 * Handles the server's logout reply. Success opens LoginActivity and calls finishAllActivity. Any
 * other reply shows its error text if present, and a network error is handled like an offline
 * logout.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeNetworkError;
import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import android.content.Intent;

import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class FunctionLogoutResultListener implements JSONParserCompleteListener {
  final FunctionLogoutDialogListener owner;

  FunctionLogoutResultListener(FunctionLogoutDialogListener owner) {
    this.owner = owner;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object result) {
    // Hidden first, so the "注销中..." prompt shown by FunctionLogoutDialogListener closes on every
    // outcome.
    AlertPromptManager.getInstance().hide();
    if (entity.getResponseCode() == ResponseCodeSuccess) {
      Intent intent = new Intent(owner.activity, LoginActivity.class);
      owner.activity.startActivity(intent);
      ActivityHelper.getInstance().finishAllActivity();
    } else {
      if (entity.getErrorMsg() != null) {
        AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
      }
      // A network error saves key_of_logout_flag as true, the same flag the dialog listener sets
      // when offline, and then goes to login. Other failures leave the current screen open.
      if (entity.getResponseCode() == ResponseCodeNetworkError) {
        LocalConfigManager.saveSecureBoolean(owner.activity, "key_of_logout_flag", true);
        Intent intent = new Intent(owner.activity, LoginActivity.class);
        owner.activity.startActivity(intent);
        ActivityHelper.getInstance().finishAllActivity();
      }
    }
  }
}
