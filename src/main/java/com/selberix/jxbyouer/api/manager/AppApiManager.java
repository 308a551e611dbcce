/*
 * Sends version check requests; the handler converts the reply's data into a Tb_Version.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.entity.Tb_Version;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

/**
 * 应用相关接口
 */
public class AppApiManager {

    /**
     * 检查新版本，listener收到Tb_Version
     *
     * @param uid         用户ID
     * @param versioncode 当前版本号
     * @param apptype     应用类型，家长版为0
     */
    public static void version(String uid, int versioncode, int apptype, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("versioncode", versioncode);
        params.put("apptype", apptype);
        // If data is missing or null, the listener gets null, not an empty Tb_Version.
        APPHttpClient.get("/v2/app/version.do", params, new ApiResponseHandler("data", Tb_Version.class, listener));
    }
}
