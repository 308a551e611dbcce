/*
 * Opens the invite screen from RegisterLoginResponseListener's activity, then finishes that
 * activity so Back does not return to it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

class InviteNavigateTask implements Runnable {
    final RegisterLoginResponseListener listener;

    InviteNavigateTask(RegisterLoginResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Intent intent = new Intent(listener.activity, InviteActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
}
