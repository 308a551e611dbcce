/*
 * Handles the server reply to a registration request. It hides the current prompt and logs the
 * result. On success it calls loginAfterRegister, and on failure it shows the server's error
 * message.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.json.JSONObject;

class RegisterResponseListener implements JSONParserCompleteListener{
    final RegisterActivity activity;

    RegisterResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object object) {
        JSONObject obj = (JSONObject) object;

        // The prompt is hidden before branching, so neither outcome leaves it on screen.
        AlertPromptManager.getInstance().hide();

        // Appending the empty string makes a null error message log as the text "null".
        QQ360Log.e("注册 返回结果 ....", httpResponseEntity.getErrorMsg() + "");
        if (httpResponseEntity.getResponseCode() == ResponseCodeSuccess) {
            activity.loginAfterRegister();
        } else {
            QQ360Log.e("注册失败", "**********   " + httpResponseEntity.getResponseCode() + "  " + httpResponseEntity.getErrorMsg());
            AlertPromptManager.getInstance().showAutoDismiss(httpResponseEntity.getErrorMsg());
        }
    }
}
