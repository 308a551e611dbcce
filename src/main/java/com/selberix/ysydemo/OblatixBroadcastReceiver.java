/*
 * Reacts to broadcasts from the system and the camera SDK: a connectivity change makes the SDK
 * refresh its network state, and a successful OAuth opens EZCameraMessageActivity, forwarding the
 * "bundle" extra and logging the access token's expiry.
 */
package com.selberix.ysydemo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.util.LogUtil;

public class OblatixBroadcastReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		String message = intent.getStringExtra("message_extra");
		if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
			EzvizAPI.getInstance().refreshNetwork();
		} else if (action.equals("com.videogo.action.ADD_DEVICE_SUCCESS_ACTION")) {
			String deviceId = intent.getStringExtra("com.videogo.EXTRA_DEVICE_ID");
		} else if (action.equals("com.videogo.action.OAUTH_SUCCESS_ACTION")) {
			Intent cameraListIntent = new Intent(context,EZCameraMessageActivity.class);
                        cameraListIntent.putExtra("bundle", intent.getBundleExtra("bundle"));
			// FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an activity.
			cameraListIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			EZOpenSDK ezOpenSDK = EZOpenSDK.getInstance();
			if (ezOpenSDK != null) {
				EZAccessToken ezAccessToken = ezOpenSDK.getEZAccessToken();
				LogUtil.infoLog("OblatixBroadcastReceiver", "expire:" + ezAccessToken.getExpire());
			}
			context.startActivity(cameraListIntent);
		}
	}

}
