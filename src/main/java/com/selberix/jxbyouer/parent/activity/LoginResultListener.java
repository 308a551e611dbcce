/*
 * Handles a login reply in the same way as LoginResponseListener. It hides the prompt, calls
 * onLoginSuccess on success, and on any other code it shows the error if there is one and logs it.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class LoginResultListener implements JSONParserCompleteListener {
    final LoginActivity activity;

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object result) {
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            activity.onLoginSuccess();
        } else {
            // A null message skips the prompt, but the log line below is still written.
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
            QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: " + response.getErrorMsg());
        }
    }

    LoginResultListener(LoginActivity activity) {
        this.activity = activity;
    }
}
