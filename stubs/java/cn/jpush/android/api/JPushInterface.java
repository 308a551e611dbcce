/*
 * Stand-in for the JPush push SDK (cn.jpush.android.api), which no package registry serves. There
 * is no push server here: the calls do nothing but answer the alias callback.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * The JPush entry points the app calls. Action and extra names are those of the JPush broadcasts.
 */
public class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    public static void setDebugMode(boolean debug) {
    }

    /** With no push server there is no push service to start. */
    public static void init(Context context) {
    }

    /** With no push server there is no push service to stop. */
    public static void onKillProcess(Context context) {
    }

    /** Answers the callback at once with result code 0 (success), the alias and no tags. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // The callback runs synchronously on the caller's thread. The real SDK reports the result
        // later, after contacting its push server.
        callback.gotResult(0, alias, null);
    }

    /** The stand-in posts no notifications, so there are none to clear. */
    public static void clearAllNotifications(Context context) {
    }
}
