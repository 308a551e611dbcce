/*
 * Builds the query for a class's camera list and token, then issues an HTTP GET whose reply is
 * parsed and passed back through the listener.
 */
package com.selberix.jxbyouer.vedio;

import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

public class VideoDataApiManager {

    /**
     * 获取班级视频列表及accessToken
     *
     */
    public static void getVideoList(String appschoolid, String classid, String childid, String type, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("schoolid", appschoolid);
        params.put("classid", classid);
        params.put("childid", childid);
        params.put("type", type);
        // The handler parses a JSON reply through VideoApiDataParser or reports a network error,
        // so the listener hears about every outcome.
        APPHttpClient.get("/v2/ioc/getclassvideoToken.do", params, new VideoListResponseHandler(listener));
    }

}
