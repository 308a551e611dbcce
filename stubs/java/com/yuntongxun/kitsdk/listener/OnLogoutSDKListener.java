/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves.
 */
package com.yuntongxun.kitsdk.listener;

/** Told when ECDeviceKit.logout has finished. */
public interface OnLogoutSDKListener {
    void onLogout();
}
