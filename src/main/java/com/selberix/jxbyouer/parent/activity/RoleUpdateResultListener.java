/*
 * Handles the reply to the role update started by UserDataActivity. It hides the pending prompt.
 * On success it shows a notice and refreshes the role text; on failure it shows the server's error
 * or a generic failure message.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class RoleUpdateResultListener implements JSONParserCompleteListener {
    final UserDataActivity activity;

    RoleUpdateResultListener(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("修改成功");
            // The role is read from the login user held by AccountDataService rather than from the
            // reply, so the text shows whatever role that service holds at this moment.
            this.activity.roleText.setText(AccountDataService.getInstance().getLoginUserEntity().getUserRole());
        } else {
            if (responseEntity.getErrorMsg() != null) AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            else AlertPromptManager.getInstance().showAutoDismiss("网络异常，修改失败");
        }
    }
}
