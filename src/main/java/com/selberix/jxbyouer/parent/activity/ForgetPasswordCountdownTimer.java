/*
 * Drives the auth code button's countdown label and restores the button when time runs out.
 * ForgetPasswordSmsResultListener starts it after a code is sent, and calls onFinish directly when
 * sending fails.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.CountDownTimer;

import com.selberix.jxbyouer.R;

class ForgetPasswordCountdownTimer extends CountDownTimer {
  final ForgetPasswordActivity activity;

  public ForgetPasswordCountdownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    activity.getAuthcodeBtn.setText("重新获取");
    activity.getAuthcodeBtn.setClickable(true);
    activity.getAuthcodeBtn.setTextColor(activity.getResources().getColor(R.color.actionbar_bg));
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Integer division truncates, so 29999 ms left shows as 29.
    activity.getAuthcodeBtn.setText(millisUntilFinished / 1000 + "秒后重新获取");
  }
}
