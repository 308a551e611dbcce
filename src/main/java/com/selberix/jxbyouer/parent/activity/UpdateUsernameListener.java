/*
 * Handles the server reply to a name change made on AlterNameActivity. The constructor captures
 * the requested name so the callback can apply it once the server accepts it. On success it shows
 * the server's message, stores the new name on the global login user and broadcasts the user-info
 * update action. On failure it shows any error text and logs it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class UpdateUsernameListener implements JSONParserCompleteListener {

    final AlterNameActivity activity;
    final String newUsername;

    UpdateUsernameListener(AlterNameActivity activity, String newUsername) {
        this.activity = activity;
        this.newUsername = newUsername;

    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity hre, Object result) {
        // The prompt is hidden first on both paths, before any new message is shown.
        AlertPromptManager.getInstance().hide();
        if (hre.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            //姓名修改成功，提示用户
            AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
            //把姓名保存到全局中
            AccountDataService.getInstance().getLoginUserEntity().setUsername(newUsername);
            //发出用户信息更新的广播
            activity.sendBroadcast(new Intent("com.selberix.jxb.update.user.info"));
        } else {
            if (hre.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
            }
            QQ360Log.e("AlterNameActivity.java", " 修改姓名失败: " + hre.getErrorMsg());
        }
    }
}
