/*
 * Handles the server's check of whether the phone number may register, after hiding the prompt.
 * For ret 1 it starts the resend countdown, disables the button and requests an SMS code via
 * SmsApiManager, passing the reply to RegisterAuthCodeResultListener. For ret 0 it reports the
 * number as registered, and for any other value it reports a system error.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.api.manager.SmsApiManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.json.JSONObject;

/**
 * 获取短信验证码回调
 */
class RegisterAuthCodeListener implements JSONParserCompleteListener {

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {

        AlertPromptManager.getInstance().hide();

        // Stays -1 when the reply is not a JSONObject or has no int ret, because the catch
        // swallows the exception; control then goes to the system-error branch.
        int flag = -1;

        try {
            JSONObject jsonObject = (JSONObject) obj;
            flag = jsonObject.getInt("ret");
            jsonObject.getString("msg");
        } catch (Exception e) {
        }

        // 如果是可以注册，向目标手机发送验证码
        if (flag == 1) {

            // Without a timer the SMS request still goes out, but the button stays clickable.
            if (activity.countDownTimer != null) {

                // 启动倒计时
                activity.countDownTimer.start();

                activity.getAuthcodeBtn.setClickable(false);
                activity.getAuthcodeBtn.setTextColor(activity.getResources().getColor(2131558636));
            }

            AlertPromptManager.getInstance().showLoadingWithMessage(activity, "正在向您手机发送短信验证码..");
            SmsApiManager.get_authcode(phone, new RegisterAuthCodeResultListener(this));

        } else if (flag == 0) {

            AlertPromptManager.getInstance().showAutoDismiss("您的手机号码已被注册，请直接登录。");

        } else {

            AlertPromptManager.getInstance().showAutoDismiss("系统异常，请联系我们获得解决办法。" + "错误信息：" + entity.getErrorMsg());
        }
    }

    final RegisterActivity activity;
    final String phone;

    RegisterAuthCodeListener(RegisterActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }
}
