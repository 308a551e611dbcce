/*
 * Handles the reply to the login phone change. On success it shows a notice asking the user to log
 * in again, and one second later ReloginRunnable ends the session. On failure it shows the
 * server's error, or a generic network message when there is none.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class PhoneUpdateResultListener implements JSONParserCompleteListener {
    final UpdateLoginPhoneActivity activity;

    PhoneUpdateResultListener(UpdateLoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("修改成功，请重新登录");
            Handler handler = new Handler();
            // The delay keeps the notice visible before screens are torn down. new Handler() binds
            // to the calling thread's Looper, so this method must run on a thread that has one.
            handler.postDelayed(new ReloginRunnable(this), 1000);
        } else {
            if (responseEntity.getErrorMsg() != null) AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            else AlertPromptManager.getInstance().showAutoDismiss("网络异常，请稍后再试");
        }
    }
}
