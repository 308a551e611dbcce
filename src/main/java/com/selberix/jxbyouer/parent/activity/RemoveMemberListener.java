/*
 * Handles the server's reply to removing the child from the class. On success it updates local
 * account state, broadcasts the exit and closes SchoolActivity half a second later; on failure it
 * shows the error.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Handler;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class RemoveMemberListener implements JSONParserCompleteListener {
    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("解除成功");

            // Runs before the broadcast, so local account state is already updated when it is
            // sent.
            AccountDataService.getInstance().exitFromClass();

            // 发送退出班级成功广播
            exitDialogListener.activity.sendBroadcast(new Intent("com.selberix.jxb.exit.class.success"));

            // 延迟一点 finish
            new Handler().postDelayed(new DelayedFinishTask(this), 500);

        } else {
            AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
        }
    }

    final ClassExitDialogListener exitDialogListener;

    RemoveMemberListener(ClassExitDialogListener exitDialogListener) {
        this.exitDialogListener = exitDialogListener;
    }
}
