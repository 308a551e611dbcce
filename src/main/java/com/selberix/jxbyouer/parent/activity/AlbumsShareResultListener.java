/*
 * Handles the server reply to sharing an album. It first hides any prompt currently shown by
 * AlertPromptManager, then displays the reply's message.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * @description 亲亲记分享的返回结果
 */
class AlbumsShareResultListener implements JSONParserCompleteListener {

    final AlbumsDetailActivity activity;

    AlbumsShareResultListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity hre, Object result) {
        AlertPromptManager.getInstance().hide();
        if (hre.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
        } else {
            // On failure the server text is preferred, and a null message falls back to a fixed
            // "share failed, try again later" notice; on success the message is shown as it is.
            if (hre.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
            } else {
                AlertPromptManager.getInstance().showAutoDismiss("分享失败，请稍后再试");
            }
        }
    }
}
