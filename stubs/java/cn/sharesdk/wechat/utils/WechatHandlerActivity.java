/*
 * Stand-in for ShareSDK's WeChat handler (cn.sharesdk.wechat.utils), which no package registry
 * serves. No WeChat app talks to this one: a request arrives only in an intent that carries it as
 * WeChat's SDK does ("_wxapi_command_type" 3 or 4, "_wxappextendobject_extInfo").
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen WeChat starts to deliver a request; subclasses handle the two request kinds. It hands
 * the request on (command 3: WeChat asks for a message; 4: WeChat shows the app's message, whose
 * app payload text is the extInfo extra) and closes.
 */
public class WechatHandlerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXMediaMessage msg = new WXMediaMessage();
        if (getIntent().hasExtra("_wxappextendobject_extInfo")) {
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = getIntent().getStringExtra("_wxappextendobject_extInfo");
            msg.mediaObject = obj;
        }
        int command = getIntent().getIntExtra("_wxapi_command_type", 0);
        if (command == 3) {
            onGetMessageFromWXReq(msg);
        } else if (command == 4) {
            onShowMessageFromWXReq(msg);
        }
        finish();
    }

    /** WeChat asks the app for a message. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat asks the app to show a message. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
