package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

/**
 * After a successful login, opens InviteActivity and finishes the register screen so that back
 * does not return to it.
 */
class InviteNavigateTask implements Runnable {
    final LoginResponseListener2 listener;

    InviteNavigateTask(LoginResponseListener2 loginResponseListener2) {
        this.listener = loginResponseListener2;
    }

    @Override
    public void run() {
        Intent intent = new Intent(listener.activity, InviteActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
}
