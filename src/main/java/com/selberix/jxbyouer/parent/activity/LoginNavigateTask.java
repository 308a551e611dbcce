/*
 * Opens the login screen from RegisterLoginResponseListener's activity, then finishes that
 * activity so it leaves the back stack.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

class LoginNavigateTask implements Runnable {
    final RegisterLoginResponseListener listener;

    LoginNavigateTask(RegisterLoginResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(listener.activity, LoginActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
}
