/*
 * Stand-in for ShareSDK's WeChat handler (cn.sharesdk.wechat.utils), which no package registry
 * serves. No WeChat app talks to this one, so no request ever arrives.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat starts to deliver a request; subclasses handle the two request kinds. With no
 * request to deliver, it closes at once.
 */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** WeChat asks the app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
