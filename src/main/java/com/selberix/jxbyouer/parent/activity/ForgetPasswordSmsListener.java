/*
 * Acts on the server's check of a phone number before a reset code is sent. ret 0 requests an SMS
 * code for that number and chains a result listener. ret 1 reports the number as unregistered, and
 * any other value shows a system error.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.api.manager.SmsApiManager;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.json.JSONObject;

class ForgetPasswordSmsListener implements JSONParserCompleteListener {
  final ForgetPasswordActivity activity;
  final String phoneNumber;

  ForgetPasswordSmsListener(ForgetPasswordActivity activity, String phoneNumber) {
    this.activity = activity;
    this.phoneNumber = phoneNumber;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object returnObject) {
    AlertPromptManager.getInstance().hide();
    // If the cast or the ret lookup throws, ret stays -1 and the system error branch runs. The msg
    // lookup comes after ret is set, so a failure there changes nothing.
    int ret = -1;
    try {
      JSONObject object = (JSONObject) returnObject;
      ret = object.getInt("ret");
      object.getString("msg");
    } catch (Exception e) {
    }
    if (ret == 1) {
      AlertPromptManager.getInstance().showAutoDismiss("您的手机号码还没有注册，请填写正确的号码。");
    } else if (ret == 0) {
      AlertPromptManager.getInstance().showLoadingWithMessage(activity, "正在向您手机发送短信验证码..");
      SmsApiManager.get_authcode(phoneNumber, new ForgetPasswordSmsResultListener(this));
    } else {
      AlertPromptManager.getInstance().showAutoDismiss("系统异常，请联系我们获得解决办法。错误信息：" + entity.getErrorMsg());
    }
  }
}
