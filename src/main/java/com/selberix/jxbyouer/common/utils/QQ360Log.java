/*
 * Thin wrapper over android.util.Log; a null message is logged as the text "null".
 */
package com.selberix.jxbyouer.common.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class QQ360Log {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }
}
