/*
 * Sends the membership requests: whether a child has a paid service, placing an order that returns
 * a payment credential, and confirming the order after payment. The calls follow that order:
 * isMember supplies the offers (IsMember.getList), getChager takes one of those offers, and
 * getpaysuccessed takes the order number found in the credential it returned. No membership state
 * is kept on the phone; every answer comes from the server.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.api.manager.ApiResponseHandler;
import com.selberix.jxbyouer.entity.IsMember;
import com.selberix.jxbyouer.entity.OrderForm;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

/**
 * 会员服务：开通状态、购买（Ping++支付凭证）、支付结果确认。是否会员以服务器为准
 */
public class MembersDataService {

    /**
     * 查询孩子是否开通了某项服务，listener收到IsMember
     *
     * @param type 服务类型：1班级视频，2校车监控
     */
    public static void isMember(String type, Long schoolid, String classid, Long childid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // The type code, together with the school, class and child, selects which service is
        // checked; the result carries the offers to buy when the child is not yet a member.
        params.put("type", type);
        params.put("schoolid", schoolid);
        params.put("classid", classid);
        params.put("childid", childid);
        APPHttpClient.get("/v2/member/ismember.do", params, new ApiResponseHandler("data", IsMember.class, listener));
    }

    /**
     * 下单并获取支付凭证，listener收到凭证JSONObject（含orderNo）
     *
     * @param count   购买数量
     * @param channel 支付渠道，如alipay
     */
    public static void getChager(Long uid, Long childid, String phone, OrderForm order, int count, String channel,
                                 JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("childid", childid);
        params.put("phone", phone);
        // Only the offer's product number is sent, so order must not be null; its name,
        // description and price are not sent.
        params.put("productno", order.getProductno());
        params.put("count", count);
        params.put("channel", channel);
        APPHttpClient.post("/v2/member/charge.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 支付完成后向服务器确认订单，订单已支付时成功
     */
    public static void getpaysuccessed(String orderno, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        // orderno is the orderNo taken from the credential JSONObject that getChager delivered.
        params.put("orderno", orderno);
        APPHttpClient.post("/v2/member/paysuccess.do", params, new ApiResponseHandler("data", null, listener));
    }
}
