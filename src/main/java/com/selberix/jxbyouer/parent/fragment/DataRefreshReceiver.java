/*
 * Calls fragment.refreshData for every broadcast it receives. It reads neither the action nor the
 * extras, so the registration decides which broadcasts trigger it.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 刷新数据 接口广播
 */
class DataRefreshReceiver extends BroadcastReceiver {
    final ChildAlbumsFragment fragment;

    DataRefreshReceiver(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.refreshData();
    }
}
