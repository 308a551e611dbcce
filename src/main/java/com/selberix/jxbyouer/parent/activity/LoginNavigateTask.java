package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

/**
 * After a failed login, opens LoginActivity and finishes the register screen so that it leaves the
 * back stack.
 */
class LoginNavigateTask implements Runnable {
    final LoginResponseListener2 listener;

    LoginNavigateTask(LoginResponseListener2 loginResponseListener2) {
        this.listener = loginResponseListener2;
    }

    @Override
    public void run() {
        Intent intent = new Intent(listener.activity, LoginActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
}
