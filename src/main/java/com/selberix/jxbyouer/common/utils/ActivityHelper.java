/*
 * Tracks every open activity of the app through the application's lifecycle callbacks, so they can
 * all be finished together. initInstance must be called before getInstance, which returns null
 * until then. Activities are added in onActivityCreated and removed in onActivityDestroyed; the
 * other callbacks do nothing.
 */
package com.selberix.jxbyouer.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, so that all of them can be closed at once (log out,
 * re-login).
 */
public class ActivityHelper implements Application.ActivityLifecycleCallbacks {

    private static ActivityHelper instance;

    /**
     * Kept in creation order. An activity stays here until its destroy callback runs.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityHelper() {
    }

    /**
     * Starts following the activities of the application that context belongs to.
     */
    public static void initInstance(Context context) {
        instance = new ActivityHelper();
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
    }

    public static ActivityHelper getInstance() {
        return instance;
    }

    /**
     * Finishes every open activity.
     */
    public void finishAllActivity() {
        // The loop walks a copy, because destroy callbacks remove entries from the list. The list
        // is then cleared at once, so hasActivity returns false even before the finished
        // activities are destroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Whether any activity of the app is open.
     */
    public boolean hasActivity() {
        return !activities.isEmpty();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
