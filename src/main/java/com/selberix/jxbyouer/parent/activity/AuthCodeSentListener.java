/*
 * Handles the reply to the request that texts a verification code, reaching the screen's views and
 * timer through the ValidPhoneResultListener that started it. On success the phone field is locked
 * so the number the code went to can't be edited, a notice is shown and focus moves to the code
 * field. On failure the countdown is reset and any server error is shown.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AuthCodeSentListener implements JSONParserCompleteListener {
    final ValidPhoneResultListener parent;

    AuthCodeSentListener(ValidPhoneResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            parent.activity.phoneEdit.setEnabled(false);
            AlertPromptManager.getInstance().showAutoDismiss("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");
            parent.activity.codeEdit.requestFocus();
        } else {
            // The countdown is stopped, and onFinish restores the button's label, colour and
            // clickability so a new code can be requested.
            if (parent.activity.countDownTimer != null) {
                parent.activity.countDownTimer.cancel();
                parent.activity.countDownTimer.onFinish();
            }
            // With no error text from the server, no message appears and only the button reset
            // above is visible.
            if (responseEntity.getErrorMsg() != null) AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
