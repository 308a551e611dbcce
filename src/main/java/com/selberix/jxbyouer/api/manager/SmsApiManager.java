/*
 * Requests that an SMS verification code be sent to a phone number.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

/**
 * 短信接口
 */
public class SmsApiManager {

    /**
     * 向手机发送短信验证码
     */
    public static void get_authcode(String phone, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // Key "data" with no type passes on the raw data value, or null if there is none.
        APPHttpClient.post("/v2/sms/authcode.do", params, new ApiResponseHandler("data", null, listener));
    }
}
