/*
 * Builds prefixed log tags from class names and writes debug lines to the Android log.
 */
package com.oblatix.push.sdk.utils;

import android.util.Log;

/**
 * 推送SDK的日志
 */
public class Logger {

    private static final String PREFIX = "oblatix_";

    public static String makeLogTag(Class<?> cls) {
        // For example, passing Logger.class gives oblatix_Logger.
        return PREFIX + cls.getSimpleName();
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
