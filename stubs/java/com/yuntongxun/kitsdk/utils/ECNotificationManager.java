/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves.
 */
package com.yuntongxun.kitsdk.utils;

/** The kit's new-message notifications. */
public class ECNotificationManager {

    private static final ECNotificationManager INSTANCE = new ECNotificationManager();

    public static ECNotificationManager getInstance() {
        return INSTANCE;
    }

    /** With no chat server no message arrives, so the kit has posted no notification to cancel. */
    public void forceCancelNotification() {
    }
}
