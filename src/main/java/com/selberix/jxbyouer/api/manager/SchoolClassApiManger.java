/*
 * Sends school search and school opening requests through APPHttpClient, with replies parsed by
 * ApiResponseHandler.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 学校、班级相关接口
 */
public class SchoolClassApiManger {

    /**
     * 按关键词搜索学校，listener收到List&lt;Tb_School&gt;
     */
    public static void schoolsearch(String keyword, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds a List of
        // Tb_School from rows; a missing rows key gives null, not an empty list.
        APPHttpClient.get("/v2/school/search.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_School>>() {}.getType(), listener));
    }

    /**
     * 学校开通申请
     *
     * @param contact 联系人
     * @param phone   联系电话
     */
    public static void applySchool(String schoolname, String address, String contact, String phone,
                                   JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("schoolname", schoolname);
        params.put("address", address);
        params.put("contact", contact);
        params.put("phone", phone);
        // Key "data" with no type passes on the raw data value, or null.
        APPHttpClient.post("/v2/school/applyopen.do", params, new ApiResponseHandler("data", null, listener));
    }
}
