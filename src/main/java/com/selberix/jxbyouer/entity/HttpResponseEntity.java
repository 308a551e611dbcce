/*
 * Immutable result of one API call: a response code, which callers compare with
 * Constant.ResponseCode.ResponseCodeSuccess, and the server's message, which may be empty on
 * success.
 */
package com.selberix.jxbyouer.entity;

import com.selberix.jxbyouer.common.Constant;

/**
 * 接口返回结果：返回码及服务器消息
 */
public class HttpResponseEntity {

    private Constant.ResponseCode responseCode;
    private String errorMsg;

    public HttpResponseEntity(Constant.ResponseCode responseCode, String errorMsg) {
        this.responseCode = responseCode;
        this.errorMsg = errorMsg;
    }

    public Constant.ResponseCode getResponseCode() {
        return responseCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
