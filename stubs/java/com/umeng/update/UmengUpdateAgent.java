/*
 * Stand-in for Umeng's update checker (com.umeng.update), which no package registry serves. There
 * is no update server, so no update is ever found.
 */
package com.umeng.update;

import android.content.Context;

/** Umeng's update check, as no-ops. */
public class UmengUpdateAgent {

    public static void setUpdateCheckConfig(boolean check) {
    }

    public static void update(Context context) {
    }
}
