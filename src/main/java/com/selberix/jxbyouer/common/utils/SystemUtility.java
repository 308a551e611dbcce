/*
 * Reads connectivity through ConnectivityManager using the app context from GlobalContext, and
 * asks ActivityHelper whether any screen is open.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selberix.jxbyouer.common.GlobalContext;

/**
 * State of the app and the phone.
 */
public class SystemUtility {

    /**
     * Kind of the connected network.
     */
    public enum NetWorkType {
        none, wifi, mobile
    }

    /**
     * Kind of the network the phone is connected to.
     */
    public static NetWorkType getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) GlobalContext.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A network that is present but not yet connected counts as none.
        if (info == null || !info.isConnected()) {
            return NetWorkType.none;
        }
        // Every connected type other than Wi-Fi, such as Ethernet or Bluetooth, is reported as
        // mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkType.wifi : NetWorkType.mobile;
    }

    /**
     * Whether the app has a screen open.
     */
    public static boolean isAppRunning(Context context) {
        return ActivityHelper.getInstance().hasActivity();
    }
}
