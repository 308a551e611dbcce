/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves. There is no chat server here: login and logout only change the kit's state.
 */
package com.yuntongxun.kitsdk;

import android.content.Context;

import com.yuntongxun.kitsdk.core.SDKCoreHelper;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;

/**
 * Logs a user in to the IM service (init) and out (logout, then unInitial).
 */
public class ECDeviceKit {

    private static boolean initialized;

    /** Logs userId in; the kit is initialized from then on. */
    public static void init(String userId, Context context, SDKCoreHelper helper) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Logs out and tells the listener; the kit stays initialized until unInitial(). */
    public static void logout(OnLogoutSDKListener listener) {
        listener.onLogout();
    }

    /** Releases the kit after a logout. */
    public static void unInitial() {
        initialized = false;
    }
}
