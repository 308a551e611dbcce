/*
 * Refreshes the name shown on UserDataActivity when the broadcast arrives. The name is read from
 * the stored login user, and the Intent's contents are not read.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.data.service.AccountDataService;

class UsernameChangeReceiver extends BroadcastReceiver {
    final UserDataActivity activity;

    UsernameChangeReceiver(UserDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.nameText.setText(AccountDataService.getInstance().getLoginUserEntity().getUsername());
    }
}
