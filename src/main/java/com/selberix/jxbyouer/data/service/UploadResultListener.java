/*
 * Bridges the album post callback back to UploadImageService: a success code finishes the task as
 * succeeded, and any other code finishes it as failed, each with a message for the status
 * broadcast.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.entity.ForUploadEntity;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 亲亲记发布结果的回调
 */
class UploadResultListener implements JSONParserCompleteListener {

    final UploadImageService service;
    final ForUploadEntity task;

    UploadResultListener(UploadImageService service, ForUploadEntity task) {
        this.service = service;
        this.task = task;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The server's message is used when it is present; otherwise a default success text is
            // used.
            service.onUploadFinished(task, true, StringUtils.isEmpty(response.getErrorMsg()) ? "亲亲记发布成功" : response.getErrorMsg());
        } else {
            // The server message is appended even when it is null, in which case the text ends
            // with "null".
            service.onUploadFinished(task, false, "亲亲记上传失败,错误原因:" + response.getErrorMsg());
        }
    }
}
