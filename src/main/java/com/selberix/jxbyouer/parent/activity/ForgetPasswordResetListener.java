/*
 * Handles the password reset reply. On success it confirms the change and returns to login;
 * otherwise it shows the server's error text.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ForgetPasswordResetListener implements JSONParserCompleteListener {
  final ForgetPasswordActivity activity;

  ForgetPasswordResetListener(ForgetPasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object returnObject) {
    // Hidden before either branch, so the loading prompt also closes when a failure carries no
    // error message.
    AlertPromptManager.getInstance().hide();
    if (entity.getResponseCode() == ResponseCodeSuccess) {
      AlertPromptManager.getInstance().showAutoDismiss("密码修改成功，请重新登录.");
      activity.returnToLogin();
    } else if (entity.getErrorMsg() != null) {
      AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
    }
  }
}
