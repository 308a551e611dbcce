/*
 * Starting push stores a true flag in private shared preferences and then initialises the
 * timestamp database through DBUtils. getStartPush reads the same flag back and gives false until
 * actionCreate has run at least once.
 */
package com.oblatix.push.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblatix.push.sdk.db.DBUtils;

/**
 * 推送的启动和启动状态
 */
public class OblatixPushUtils {

    private static final String TAG = Logger.makeLogTag(OblatixPushUtils.class);

    private static final String PREFS_NAME = "oblatix_push";
    private static final String KEY_START_PUSH = "start_push";

    /**
     * 启动推送：记下推送已启动，并打开推送时间戳库
     */
    public static void actionCreate(Context context) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // following getStartPush already sees true.
        getPreferences(context).edit().putBoolean(KEY_START_PUSH, true).apply();
        DBUtils.init(context);
        Logger.d(TAG, "actionCreate");
    }

    /**
     * 推送是否启动过
     */
    public static boolean getStartPush(Context context) {
        return getPreferences(context).getBoolean(KEY_START_PUSH, false);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
