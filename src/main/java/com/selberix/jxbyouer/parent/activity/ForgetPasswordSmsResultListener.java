/*
 * Handles the result of sending the SMS code. On success it starts the countdown, disables and
 * greys the button, locks the phone field and focuses the code field. On failure it resets the
 * button and shows any error.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ForgetPasswordSmsResultListener implements JSONParserCompleteListener {
  final ForgetPasswordSmsListener owner;

  ForgetPasswordSmsResultListener(ForgetPasswordSmsListener owner) {
    this.owner = owner;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object returnObject) {
    AlertPromptManager.getInstance().hide();
    if (entity.getResponseCode() == ResponseCodeSuccess) {
      // The button is locked only when a timer exists, because the timer's onFinish is what
      // re-enables it.
      if (owner.activity.countDownTimer != null) {
        owner.activity.countDownTimer.start();
        owner.activity.getAuthcodeBtn.setClickable(false);
        owner.activity.getAuthcodeBtn.setTextColor(owner.activity.getResources().getColor(R.color.grey));
      }
      owner.activity.phoneEditText.setEnabled(false);
      AlertPromptManager.getInstance().showAutoDismiss("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");
      owner.activity.authCodeEditText.requestFocus();
    } else {
      if (owner.activity.countDownTimer != null) {
        // Calling onFinish directly restores the label, clickability and colour without running a
        // countdown.
        owner.activity.countDownTimer.onFinish();
      }
      if (entity.getErrorMsg() != null) {
        AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
      }
    }
  }
}
