/*
 * Refreshes the class circle fragment's function menu. Message 0, which BadgeUpdateReceiver sends
 * after each broadcast, calls functionAdapter.notifyDataSetChanged, and all other codes are
 * ignored.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 处理数据的handler
 */
class ClassCircleHandler extends Handler {
    final ClassCircle2Fragment fragment;

    ClassCircleHandler(ClassCircle2Fragment instance) {
        fragment = instance;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:

                fragment.functionAdapter.notifyDataSetChanged();
                break;

            default:
                break;
        }
    }
}
