/*
 * Calls fragment.updateAlbums on every broadcast it receives. It checks neither the action nor the
 * extras, so the registration decides which broadcasts trigger it.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 刷新相册的接口广播
 */
class AlbumsUpdateReceiver extends BroadcastReceiver {

    final ChildAlbumsFragment fragment;

    AlbumsUpdateReceiver(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.updateAlbums();
    }
}
