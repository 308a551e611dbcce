/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves.
 */
package com.yuntongxun.kitsdk.core;

/** The kit's connection helper, passed to ECDeviceKit.init. */
public class SDKCoreHelper {

    private static final SDKCoreHelper INSTANCE = new SDKCoreHelper();

    public static SDKCoreHelper getInstance() {
        return INSTANCE;
    }
}
