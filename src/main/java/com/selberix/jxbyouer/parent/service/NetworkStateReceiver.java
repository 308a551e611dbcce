/*
 * Listens for system connectivity changes on behalf of NetworkStateService and rebroadcasts each
 * one under the app's own network-status action.
 */
package com.selberix.jxbyouer.parent.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selberix.jxbyouer.common.utils.NetworkUtils;

class NetworkStateReceiver extends BroadcastReceiver {
  final NetworkStateService service;
  NetworkStateReceiver(NetworkStateService service) {
    this.service = service;
  }

  @Override public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
      Intent outIntent = new Intent("com.selberix.jxb.update.network.status");
      // The "network" extra is always set, true when NetworkUtils reports a usable network and
      // false otherwise.
      if(NetworkUtils.isNetworkAvailable(context)){
          outIntent.putExtra("network", true);
      }else{
          outIntent.putExtra("network", false);
      }
      // Sent through the owning service rather than the receiver's context argument.
      service.sendBroadcast(outIntent);
    }
  }
}
