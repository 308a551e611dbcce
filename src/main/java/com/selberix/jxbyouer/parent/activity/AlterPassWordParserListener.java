/*
 * Handles the parsed reply to a password change request. The loading prompt is hidden first, on
 * both outcomes, before any message is shown. On success the server message is shown and the
 * activity is told that the password changed. On failure the message is shown only when it is
 * non-null, and it is always logged.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * @类描述 修改密码结果解析监听
 */

class AlterPassWordParserListener implements JSONParserCompleteListener {
    final AlterPassWordActivity activity;

    AlterPassWordParserListener(AlterPassWordActivity activity){
        this.activity = activity;
        
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object object) {
        AlertPromptManager.getInstance().hide();
        if(responseEntity.getResponseCode()==Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            activity.onPasswordChanged();
        }else {
            if(responseEntity.getErrorMsg()!=null) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());

            }
            QQ360Log.e("AlterNameActivity.java"," 修改密码失败: "+responseEntity.getErrorMsg());
        }
    }
}
