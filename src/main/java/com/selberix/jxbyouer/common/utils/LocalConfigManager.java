/*
 * Reads and writes strings and booleans under caller-chosen keys in one private preferences file
 * named by PREFS_NAME.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's local settings, kept in its private SharedPreferences.
 */
public class LocalConfigManager {

    private static final String PREFS_NAME = "jxbyouer_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveSecure(Context context, String key, String value) {
        // commit() writes to disk before it returns, so the value is stored once this call ends,
        // at the cost of blocking the calling thread.
        prefs(context).edit().putString(key, value).commit();
    }

    public static String readSecureString(Context context, String key, String defValue) {
        // Gives defValue when the key was never saved; a key that was saved as a boolean throws
        // ClassCastException here.
        return prefs(context).getString(key, defValue);
    }

    public static void saveSecureBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean readSecureBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}
