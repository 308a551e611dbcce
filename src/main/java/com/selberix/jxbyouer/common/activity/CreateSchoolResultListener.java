/*
 * Handles the server reply to a school application. It hides the loading prompt that
 * CreateSchoolActivity showed, then on a success code shows a confirmation and finishes that
 * activity.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 学校开通申请结果：成功后提示并关闭页面
 */
class CreateSchoolResultListener implements JSONParserCompleteListener {
    final CreateSchoolActivity activity;

    CreateSchoolResultListener(CreateSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss("申请已提交，我们会尽快与您联系");
            activity.finish();
        } else if (response.getErrorMsg() != null) {
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
        }
    }
}
