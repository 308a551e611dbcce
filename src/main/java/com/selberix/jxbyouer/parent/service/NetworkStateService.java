/*
 * Keeps a NetworkStateReceiver registered for connectivity changes for as long as the service
 * lives: it is registered in onCreate and unregistered in onDestroy.
 */
package com.selberix.jxbyouer.parent.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

/**
 * 网络状态监听服务：网络变化时由NetworkStateReceiver发出应用内广播
 */
public class NetworkStateService extends Service {

    private NetworkStateReceiver receiver;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface, so the service only does work when
        // started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new NetworkStateReceiver(this);
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
