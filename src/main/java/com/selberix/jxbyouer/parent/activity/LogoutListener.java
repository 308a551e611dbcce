/*
 * Called back when the messaging SDK has logged out; it then shuts the SDK down through
 * ECDeviceKit.unInitial.
 */
package com.selberix.jxbyouer.parent.activity;

import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;

class LogoutListener implements OnLogoutSDKListener {
    final MainActivity activity;

    @Override
    public void onLogout() {
        //云通讯注销
        ECDeviceKit.unInitial();
    }

    LogoutListener(MainActivity activity) {
        this.activity = activity;
    }
}
