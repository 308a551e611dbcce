/*
 * Each method packs its arguments into RequestParams, sends them to a fixed path through
 * APPHttpClient, and hands the reply to an ApiResponseHandler. The key and type given to the
 * handler decide what the listener receives as data: a null key passes the whole reply object,
 * "data" with no type passes the raw value under data, and a class makes Gson convert that value.
 */
package com.selberix.jxbyouer.api.manager;

import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.RequestParams;

/**
 * 账号相关接口：手机号校验、注册、邀请家人
 */
public class AccountApiManager {

    /**
     * 校验手机号是否可以注册；listener收到整个返回JSONObject，ret为1可以注册，0已被注册
     */
    public static void validPhone(String phone, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // A null key hands the whole reply JSONObject to the listener, so the caller reads ret
        // itself.
        APPHttpClient.get("/v2/user/validphone.do", params, new ApiResponseHandler(null, null, listener));
    }

    /**
     * 注册家长账号，同时创建孩子；listener收到整个返回JSONObject
     *
     * @param password     MD5后的密码
     * @param usertype     1为爸爸，2为妈妈
     * @param relationship 1为爸爸，0为妈妈
     * @param childsex     孩子性别
     */
    public static void register_post(String authcode, String phone, String password, String username, int usertype,
                                     String email, int relationship, String childbirthday, String childname, int childsex,
                                     JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("authcode", authcode);
        params.put("phone", phone);
        params.put("password", password);
        params.put("username", username);
        // The ints are sent as they are given; no range check is done here.
        params.put("usertype", usertype);
        params.put("email", email);
        params.put("relationship", relationship);
        params.put("childbirthday", childbirthday);
        params.put("childname", childname);
        params.put("childsex", childsex);
        // The whole reply is passed on, as in validPhone.
        APPHttpClient.post("/v2/user/register.do", params, new ApiResponseHandler(null, null, listener));
    }

    /**
     * 忘记密码：校验短信验证码后重设密码
     *
     * @param password MD5后的新密码
     */
    public static void resetPassword(String phone, String authcode, String password, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("authcode", authcode);
        params.put("password", password);
        // Key "data" with no type hands over the raw value under data, or null if the server
        // leaves data out or sends null.
        APPHttpClient.post("/v2/user/resetpassword.do", params, new ApiResponseHandler("data", null, listener));
    }

    /**
     * 为用户的家庭添加孩子；listener收到整个返回JSONObject，ret为0创建成功
     *
     * @param birthday yyyy-MM-dd
     * @param sex      1男，0女
     * @param usertype 用户与孩子的关系，1爸爸，2妈妈
     */
    public static void createChild(String uid, String childname, String birthday, int sex, int usertype,
                                   JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        params.put("childname", childname);
        params.put("birthday", birthday);
        params.put("sex", sex);
        params.put("usertype", usertype);
        // A null key passes the whole reply object, so the caller checks ret itself.
        APPHttpClient.post("/v2/child/create.do", params, new ApiResponseHandler(null, null, listener));
    }

    /**
     * 邀请家人：listener收到邀请短信内容(String)
     *
     * @param role    被邀请人的角色，见Constant.QQ360UserRole
     * @param childid 孩子ID，没有孩子时为-1
     * @param uid     邀请人ID
     */
    public static void invite(String phone, int role, Long childid, Long uid, JSONParserCompleteListener listener) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("role", role);
        // Concatenation turns -1 into "-1", and a null Long into the text "null".
        params.put("childid", childid + "");
        params.put("uid", uid + "");
        // With String.class the handler reads data through getString, so the listener gets text
        // even when the value is a number.
        APPHttpClient.post("/v2/user/invite.do", params, new ApiResponseHandler("data", String.class, listener));
    }
}
