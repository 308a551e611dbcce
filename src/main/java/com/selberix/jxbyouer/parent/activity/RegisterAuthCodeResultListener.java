/*
 * Handles the reply to the SMS code request. Success locks the phone field, shows the notice and
 * focuses the code input; failure resets the countdown button and shows the error if there is one.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 获取短信验证码回调
 */
class RegisterAuthCodeResultListener implements JSONParserCompleteListener {

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {

        AlertPromptManager.getInstance().hide();

        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {

            // Disabling the field keeps the number fixed to the one the code was sent to.
            registerListener.activity.phoneEditText.setEnabled(false);
            AlertPromptManager.getInstance().showAutoDismiss("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");

            // 验证码输入框获取焦点
            registerListener.activity.authCodeEditText.requestFocus();

        } else {

            // Stops the countdown and puts the button back into its retry state after a failed send.
            registerListener.activity.countDownTimer.cancel();
            // CountDownTimer.cancel does not call onFinish, so it is invoked directly to restore
            // the button's text, colour and clickability.
            registerListener.activity.countDownTimer.onFinish();

            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
        }
    }

    final RegisterAuthCodeListener registerListener;

    RegisterAuthCodeResultListener(RegisterAuthCodeListener registerListener) {
        this.registerListener = registerListener;
    }
}
