/*
 * Drives the get-code button of UpdateLoginPhoneActivity while the user waits to request another
 * code. Each tick shows the seconds left, and finishing restores the button's text, clickability
 * and colour.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.os.CountDownTimer;

class CodeCountDownTimer extends CountDownTimer {
    final UpdateLoginPhoneActivity activity;

    public CodeCountDownTimer(UpdateLoginPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.getCodeButton.setText("重新获取");
        activity.getCodeButton.setClickable(true);
        activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.color_1a72d8));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59800 ms left shows 59.
        activity.getCodeButton.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }
}
