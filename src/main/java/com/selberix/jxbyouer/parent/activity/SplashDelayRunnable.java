/*
 * When run after being posted, moves SplashActivity on by calling jumpToNextPage.
 */
package com.selberix.jxbyouer.parent.activity;

class SplashDelayRunnable implements Runnable {
    final SplashActivity activity;

    SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jumpToNextPage();
    }
}
