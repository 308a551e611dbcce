/*
 * Handles the reply to a request from SchoolClassListActivity to join a school class. On success
 * it shows a notice that a teacher must approve, broadcasts the apply-success action and marks the
 * account's application as waiting. One second later it opens MainActivity through
 * MainStartRunnable. On failure only the server's error, if any, is shown.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Handler;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class SchoolClassJoinListener implements JSONParserCompleteListener {
    final SchoolClassListActivity activity;

    SchoolClassJoinListener(SchoolClassListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("申请成功，等待老师审核");

            Intent intent = new Intent("com.selberix.jxb.apply.join.success");
            activity.sendBroadcast(intent);

            // Stored in AccountDataService so that code reading the status there sees it as
            // waiting before the main screen opens.
            AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating);

            Handler handler = new Handler();
            handler.postDelayed(new MainStartRunnable(this), 1000);
        } else {
            if (responseEntity.getErrorMsg() != null) AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
