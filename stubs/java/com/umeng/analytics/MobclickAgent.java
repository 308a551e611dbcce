/*
 * Stand-in for Umeng analytics (com.umeng.analytics), which no package registry serves. Nothing is
 * collected or sent: every call does nothing.
 */
package com.umeng.analytics;

import android.content.Context;

/** Umeng's event and error reporting, as no-ops. */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void reportError(Context context, String error) {
    }

    public static void reportError(Context context, Throwable error) {
    }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
