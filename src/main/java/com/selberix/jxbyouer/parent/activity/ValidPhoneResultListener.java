/*
 * Reacts to the phone-binding check. ret 0 reports the number as already taken. ret 1 locks the
 * get-code button, starts its countdown and requests an SMS code for phone. Any other value shows
 * the response's error message.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import com.selberix.jxbyouer.api.manager.SmsApiManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.json.JSONObject;

/**
 * Handles the reply that checks whether phone is already bound. phone is the number later passed
 * to get_authcode.
 */
class ValidPhoneResultListener implements JSONParserCompleteListener {
    final UpdateLoginPhoneActivity activity;
    final String phone;

    ValidPhoneResultListener(UpdateLoginPhoneActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        // retCode stays -1 when result is not a JSONObject or has no integer "ret", which leads to
        // the error branch. A missing "msg" throws only after retCode is set.
        int retCode = -1;

        // A null result passes the cast, but getInt then throws, so it lands in the same catch
        // with retCode still -1.
        try {
            JSONObject jsonObject = (JSONObject) result;
            retCode = jsonObject.getInt("ret");
            jsonObject.getString("msg");
        } catch (Exception exception) {

        }

        if (retCode == 0) { //电话号码绑定过其他的账号
            AlertPromptManager.getInstance().showAutoDismiss("该手机号码已绑定账号");
        } else if (retCode == 1) {
            // The button is locked and the timer started before the SMS request.
            // AuthCodeSentListener calls onFinish on failure to unlock it.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.start();
                activity.getCodeButton.setClickable(false);
                // The grey text colour marks the locked state next to setClickable(false).
                activity.getCodeButton.setTextColor(activity.getResources().getColor(R.color.color_c8c8c8));
            }

            AlertPromptManager.getInstance().showLoadingWithMessage(activity, "正在向您手机发送短信验证码..");
            // AuthCodeSentListener receives this listener and reaches phone and the activity
            // through its fields.
            SmsApiManager.get_authcode(phone, new AuthCodeSentListener(this));
        } else {
            // Also reached when parsing failed, since retCode is then still -1.
            AlertPromptManager.getInstance().showAutoDismiss("系统异常，请联系我们获得解决办法。错误信息：" + responseEntity.getErrorMsg());
        }
    }
}
