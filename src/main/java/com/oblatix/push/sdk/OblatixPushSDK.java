/*
 * Static app key and secret for the push SDK, settable by any caller.
 */
package com.oblatix.push.sdk;

/**
 * 推送SDK的应用凭证，设置后开机广播才会重新启动推送
 */
public class OblatixPushSDK {

    public static String mAppKey;

    public static String mAppScrete;
}
