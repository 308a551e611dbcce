/*
 * Handles the invite reply for InvitesActivity. It hides the progress prompt, then on success
 * posts the parsed String to the activity's handler. On failure it shows the server error message
 * if one is present.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class InvitesResultListener implements JSONParserCompleteListener {
    final InvitesActivity activity;

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object obj) {
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            String result = (String) obj;
            // The result is handed on as message 1 so that the dialog opens when the activity's
            // handler processes it, rather than inside this callback.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            activity.handler.sendMessage(msg);
        } else {
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }
    }

    InvitesResultListener(InvitesActivity activity) {
        this.activity = activity;
    }
}
