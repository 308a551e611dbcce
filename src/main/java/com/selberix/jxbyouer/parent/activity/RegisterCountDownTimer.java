/*
 * Drives the get-code button during the resend wait: each tick shows the remaining seconds, and
 * finish restores the button's text, colour and clickability.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.CountDownTimer;

/**
 * 获取短信验证码倒计时
 */
class RegisterCountDownTimer extends CountDownTimer {

    @Override
    public void onFinish() {
        activity.getAuthcodeBtn.setText("重新获取");
        activity.getAuthcodeBtn.setClickable(true);
        activity.getAuthcodeBtn.setTextColor(activity.getResources().getColor(2131558994));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59,400 ms left shows as 59秒后重新获取.
        activity.getAuthcodeBtn.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }

    final RegisterActivity activity;

    public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
}
