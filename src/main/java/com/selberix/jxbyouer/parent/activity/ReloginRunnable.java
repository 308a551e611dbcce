/*
 * Ends the session after a phone number change. The login flag is cleared and LoginActivity is
 * started. Then the current screen is finished and ActivityHelper.finishAllActivity is called.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.utils.ActivityHelper;
import com.selberix.jxbyouer.data.service.AccountDataService;

class ReloginRunnable implements Runnable {
    final PhoneUpdateResultListener parent;

    ReloginRunnable(PhoneUpdateResultListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        AccountDataService.getInstance().setLogined(false);
        Intent intent = new Intent(parent.activity, LoginActivity.class);
        parent.activity.startActivity(intent);
        parent.activity.finish();
        ActivityHelper.getInstance().finishAllActivity();
    }
}
