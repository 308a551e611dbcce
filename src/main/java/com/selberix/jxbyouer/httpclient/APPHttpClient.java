/*
 * Static wrapper around one shared AsyncHttpClient. get and post prepend Constant.API_SERVER to
 * the given path and pass the params and handler straight through, so callers supply only the
 * endpoint path.
 */
package com.selberix.jxbyouer.httpclient;

import com.selberix.jxbyouer.common.Constant;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

/**
 * 接口请求客户端：路径前加上Constant.API_SERVER，回调由各自的ResponseHandler交给主线程
 */
public class APPHttpClient {

    /**
     * A single instance serves every request, so any setting applied to it affects all calls.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    /**
     * GET请求
     *
     * @param path            接口路径，如 /v2/ioc/getclassvideoToken.do
     * @param params          请求参数
     * @param responseHandler 回调
     */
    public static void get(String path, RequestParams params, ResponseHandlerInterface responseHandler) {
        client.get(getAbsoluteUrl(path), params, responseHandler);
    }

    /**
     * POST请求，参数中有文件时以multipart提交
     *
     * @param path            接口路径
     * @param params          请求参数
     * @param responseHandler 回调
     */
    public static void post(String path, RequestParams params, ResponseHandlerInterface responseHandler) {
        client.post(getAbsoluteUrl(path), params, responseHandler);
    }

    private static String getAbsoluteUrl(String path) {
        // Plain concatenation with no separator added, so the path must carry its own leading
        // slash, as in /v2/ioc/getclassvideoToken.do.
        return Constant.API_SERVER + path;
    }
}
