/*
 * Turns every message it handles, whatever its contents, into a join-accept broadcast sent through
 * the class circle fragment's activity.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class AcceptBroadcastHandler extends Handler {
    final ClassCircleFragment classCircleFragment;
    AcceptBroadcastHandler(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }
    @Override
    public void handleMessage(Message msg) {
        final Intent broadcast = new Intent("com.selberix.jxb.apply.join.accept");
        // Needs the fragment attached, since getActivity() is null otherwise.
        classCircleFragment.getActivity().sendBroadcast(broadcast);
    }
}
