/*
 * Keeps the running Application in a static field so that code with no Context can reach it.
 * getInstance returns null until onCreate has run.
 */
package com.selberix.jxbyouer.common;

import android.app.Application;

/**
 * The app's Application; gives code without a Context the running instance.
 */
public class GlobalContext extends Application {

    private static GlobalContext instance;

    public static GlobalContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so it is in place before any activity or service starts.
        instance = this;
    }
}
