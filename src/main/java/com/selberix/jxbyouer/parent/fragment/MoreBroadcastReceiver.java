/*
 * Keeps the More fragment current: a user-score broadcast makes it reload the score, a user-info
 * broadcast only redraws its list adapter, and other actions are ignored.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MoreBroadcastReceiver extends BroadcastReceiver {
    final MoreFragment moreFragment;MoreBroadcastReceiver(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.selberix.jxb.update.user.score"))
            moreFragment.loadUserScore();
        else if(action.equals("com.selberix.jxb.update.user.info")){
            // Only redraws; no data is reloaded here.
            moreFragment.moreAdapter.notifyDataSetChanged();
        }
    }
}
