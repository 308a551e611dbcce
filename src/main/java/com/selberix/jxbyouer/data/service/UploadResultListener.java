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
    public void ParserCompleteListener(HttpResponseEntity hre, Object type) {
        if (hre.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            service.onUploadFinished(task, true, StringUtils.isEmpty(hre.getErrorMsg()) ? "亲亲记发布成功" : hre.getErrorMsg());
        } else {
            service.onUploadFinished(task, false, "亲亲记上传失败,错误原因:" + hre.getErrorMsg());
        }
    }
}
