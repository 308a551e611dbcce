/*
 * Asks the home screen to add a launcher shortcut by broadcasting the INSTALL_SHORTCUT action with
 * a name, an icon and the Intent to start.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Home screen shortcut.
 */
public class ShortCutUtils {

    private static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    /**
     * Asks the launcher for a shortcut named name with the icon iconRes that opens the activity
     * target; the launcher adds no second one with the same name.
     */
    public static void create(Context context, Context target, String name, int iconRes) {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only target's class is used: the shortcut starts that activity class inside this app.
        launch.setClass(context, target.getClass());

        Intent shortcut = new Intent(ACTION_INSTALL_SHORTCUT);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra("duplicate", false);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                Intent.ShortcutIconResource.fromContext(context, iconRes));
        // Nothing is returned or confirmed; whether a shortcut appears depends on the launcher
        // handling this broadcast.
        context.sendBroadcast(shortcut);
    }
}
