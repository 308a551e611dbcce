/*
 * Wraps Android's Toast so callers can show a short message in one call.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class AppMsgUtils {

    /**
     * Shows msg as a short toast.
     */
    public static void showAlert(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
