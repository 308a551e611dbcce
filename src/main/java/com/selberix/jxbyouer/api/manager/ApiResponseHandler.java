/*
 * Turns each HTTP reply into an HttpResponseEntity plus a data object and always calls the
 * listener exactly once, whether the call succeeds, fails or cannot be parsed. ret is mapped
 * through ResponseCode.valueOf, and the key and type set at construction decide how the data is
 * pulled out of the reply. Any error while parsing is reported to analytics and the log and is
 * turned into a failure result with null data.
 */
package com.selberix.jxbyouer.api.manager;

import android.os.Looper;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * 接口返回解析：{"ret":int,"msg":String, 数据...}，列表数据在"rows"，单个对象在"data"。
 * 回调在主线程执行。
 */
public class ApiResponseHandler extends AsyncHttpResponseHandler {

    public final static String TAG = ApiResponseHandler.class.getSimpleName();

    /**
     * One shared Gson instance serves all handlers.
     */
    private static final Gson gson = new Gson();

    private final String key;
    private final Type type;
    private final JSONParserCompleteListener listener;

    /**
     * @param key      数据所在的键；为null时把整个返回的JSONObject交给listener
     * @param type     数据类型；为null时交出键下的原始值（JSONObject或String）
     * @param listener 解析完成回调
     */
    public ApiResponseHandler(String key, Type type, JSONParserCompleteListener listener) {
        // Binding to the main looper is what makes the callbacks run on the UI thread.
        super(Looper.getMainLooper());
        this.key = key;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        HttpResponseEntity response;
        Object domains = null;
        try {
            // The body is read as UTF-8 text; an empty or non-JSON body throws and is handled as a
            // parse failure.
            JSONObject json = new JSONObject(new String(responseBody, "UTF-8"));
            // A missing or non-integer ret throws and ends as ResponseCodeFailure; an unknown
            // number maps to ResponseCodeFailure.
            response = new HttpResponseEntity(Constant.ResponseCode.valueOf(json.getInt("ret")), json.optString("msg"));
            if (key == null) {
                domains = json;
            } else if (!json.isNull(key)) {
                if (type == null) {
                    domains = json.get(key);
                } else if (type == String.class) {
                    domains = json.getString(key);
                } else {
                    // The value is turned back into JSON text so that Gson can build the requested
                    // type, such as a bean or a generic List.
                    domains = gson.fromJson(json.get(key).toString(), type);
                }
            }
        } catch (Exception e) {
            // Any exception in the block above ends here, and data is still null because every
            // assignment to it comes after the call that can throw.
            MobclickAgent.reportError(GlobalContext.getInstance(), e);
            QQ360Log.e(TAG, QQ360Log.getStackTraceString(e));
            response = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeFailure, "数据解析异常");
        }
        // The listener is called even when the result is a failure, so it must check the response
        // code before using domains.
        listener.ParserCompleteListener(response, domains);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Transport failures never parse the body; the listener always gets
        // ResponseCodeNetworkError and null data.
        MobclickAgent.reportError(GlobalContext.getInstance(), error);
        listener.ParserCompleteListener(new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError, "网络异常"), null);
    }
}
