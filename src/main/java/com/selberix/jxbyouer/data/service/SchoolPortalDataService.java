/*
 * Fetches school portal content: the latest news item of a school, and paged articles for a school
 * or class. Both are GETs whose "rows" array is parsed into a typed list by ApiResponseHandler.
 * Nothing is cached here.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.api.manager.ApiResponseHandler;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.selberix.jxbyouer.entity.Tb_School_CMS;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.util.List;

/**
 * 学校门户数据
 */
public class SchoolPortalDataService {

    /**
     * 学校最新的一条动态，listener收到List&lt;Tb_School_CMS&gt;
     */
    public static void loadNewsLastOne(Long schoolid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("schoolid", schoolid);
        // Even though only one item is wanted, the result is read from "rows" as a list, so
        // callers should expect zero or more items.
        APPHttpClient.get("/v2/school/lastnews.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_School_CMS>>() {}.getType(), listener));
    }

    /**
     * 学校、班级的文章（通知、周活动、食谱），按页读取，listener收到List&lt;Tb_Notice&gt;
     *
     * @param type 见Constant.QQ360ArticleType
     */
    public static void getArticleList(Long schoolid, String classid, String type, int page, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("schoolid", schoolid);
        params.put("classid", classid);
        params.put("type", type);
        params.put("page", page);
        // The page size is borrowed from ClassCircleDataService, so changing PAGE_SIZE there also
        // changes article paging.
        params.put("rows", ClassCircleDataService.PAGE_SIZE);
        APPHttpClient.get("/v2/school/articles.do", params,
                new ApiResponseHandler("rows", new TypeToken<List<Tb_Notice>>() {}.getType(), listener));
    }
}
