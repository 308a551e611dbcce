/*
 * Receives a broadcast and restarts push through OblatixPushUtils.actionCreate. It only does so
 * when the SDK's static app key and mAppScrete are both non-empty and the stored start-push flag
 * is true.
 */
package com.oblatix.push.sdk.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.oblatix.push.sdk.OblatixPushSDK;
import com.oblatix.push.sdk.utils.OblatixPushUtils;
import com.oblatix.push.sdk.utils.Logger;

public class AndroidBootReceiver extends BroadcastReceiver {
    private static final String TAG = Logger.makeLogTag(AndroidBootReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.isEmpty treats null and "" alike, so either static value being unset blocks
        // the restart.
        if (!TextUtils.isEmpty(OblatixPushSDK.mAppKey) && !TextUtils.isEmpty(OblatixPushSDK.mAppScrete)) {
            if (OblatixPushUtils.getStartPush(context)) {
                OblatixPushUtils.actionCreate(context);
            }
        }
    }

}
