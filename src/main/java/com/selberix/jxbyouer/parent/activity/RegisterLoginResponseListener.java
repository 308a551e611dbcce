/*
 * Handles the reply to a login started from RegisterActivity. It hides the prompt, then posts
 * InviteNavigateTask on success, or shows the error and posts LoginNavigateTask on failure.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import android.os.Handler;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class RegisterLoginResponseListener implements JSONParserCompleteListener{
    /**
     * Kept for the navigate tasks, which receive this listener rather than the activity and reach
     * the activity through this field.
     */
    final RegisterActivity activity;

    RegisterLoginResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object object) {
        // The prompt is cleared first in both outcomes.
        AlertPromptManager.getInstance().hide();

        // Any code other than ResponseCodeSuccess is treated as a failure, including codes the
        // server adds later.
        if (httpResponseEntity.getResponseCode() == ResponseCodeSuccess) {
            // Navigation is posted to this thread's Looper rather than run inline, so it runs
            // after this callback returns.
            new Handler().post(new InviteNavigateTask(this));
        } else {
            // A failure shows the message, then sends the user back to the login screen.
            AlertPromptManager.getInstance().showAutoDismiss("登录失败，请重新登陆..." + httpResponseEntity.getErrorMsg());
            new Handler().post(new LoginNavigateTask(this));
        }
    }
}
