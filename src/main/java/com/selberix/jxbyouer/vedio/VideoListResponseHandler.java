/*
 * Async JSON response handler for the camera-list request. A JSON success reply goes to
 * VideoApiDataParser, which calls the listener. A failure on the string-response path reports the
 * error, gives the listener a network-error response and shows a "网络异常" prompt.
 */
package com.selberix.jxbyouer.vedio;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;
import org.json.JSONObject;

final class VideoListResponseHandler extends JsonHttpResponseHandler {

    final JSONParserCompleteListener listener;

    VideoListResponseHandler(JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Left empty, so nothing extra runs after success or failure.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // A 2xx reply with a JSON object body is parsed here; the parser itself reports ret and
        // msg to the listener.
        VideoApiDataParser.getVideoListAndTokenParser(response,listener);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
            String responseString, Throwable throwable) {
        // The throwable goes to Umeng analytics before the listener and user are told.
        MobclickAgent.reportError(GlobalContext.getInstance(), throwable);
        // The listener gets ResponseCodeNetworkError with null domains, so callers can tell a
        // network failure apart from a server error code.
        HttpResponseEntity response = new HttpResponseEntity(Constant.ResponseCode.ResponseCodeNetworkError,"网络异常");
        listener.ParserCompleteListener(response,null);
        AlertPromptManager.getInstance().showAutoDismiss("网络异常");
    }

}
