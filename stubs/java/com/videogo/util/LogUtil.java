/*
 * Stand-in for the EZVIZ open SDK (com.videogo), which no package registry serves.
 */
package com.videogo.util;

import android.util.Log;

/** The SDK's logger. */
public class LogUtil {

    public static void infoLog(String tag, String msg) {
        Log.i(tag, msg);
    }
}
