/*
 * Receiver that ignores every broadcast; it stores the class circle fragment it is given but never
 * reads it.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 空广播处理
 */
class EmptyBroadcastReceiver extends BroadcastReceiver {
    final ClassCircleFragment classCircleFragment;
    EmptyBroadcastReceiver(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
