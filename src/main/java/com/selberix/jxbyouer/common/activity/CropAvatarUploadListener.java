/*
 * Receives the avatar upload reply for CropAvatarActivity and hides the loading prompt. On a
 * success code it shows a message and passes the saved file path to onAvatarUploaded, which
 * returns the path as the page result and closes the page.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 头像上传结果：成功后把裁剪后的图片返回给打开裁剪的页面
 */
class CropAvatarUploadListener implements JSONParserCompleteListener {
    final CropAvatarActivity activity;
    final String path;

    CropAvatarUploadListener(CropAvatarActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("头像修改成功");
            activity.onAvatarUploaded(path);
        } else if (response.getErrorMsg() != null) {
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
        }
    }
}
