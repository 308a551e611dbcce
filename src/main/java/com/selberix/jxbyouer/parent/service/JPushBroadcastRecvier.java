/*
 * Receives push broadcasts and reacts to two actions: a received notification is rebroadcast
 * inside the app under an action chosen by its numeric "type", and an opened notification starts
 * an activity chosen by the same type. Both paths parse the push extras as JSON and ignore
 * messages that carry a "chattype" key. The last parsed type is kept in the pushType field.
 */
package com.selberix.jxbyouer.parent.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.SystemUtility;
import com.selberix.jxbyouer.parent.activity.ArticleListActivity;
import com.selberix.jxbyouer.parent.activity.ClassAlbumsAcitivity;
import com.selberix.jxbyouer.parent.activity.MainActivity;
import com.selberix.jxbyouer.parent.activity.SafeTransferActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushBroadcastRecvier extends BroadcastReceiver {

	private static String TAG = "PUSH_MSG_Recvier";

	/**
	 * Overwritten on every parsed push; nothing else in the receiver reads it after the call that
	 * sets it.
	 */
	int pushType;

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equalsIgnoreCase(JPushInterface.ACTION_NOTIFICATION_RECEIVED)) {
			// 接受推送的扩展字段
			Bundle bundle = intent.getExtras();

			bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
			bundle.getString(JPushInterface.EXTRA_ALERT);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
			try {
				// The extras string must be a JSON object with a "type" holding an integer in text
				// form; a JSONException is only printed.
				QQ360Log.e("extras", extras);
				JSONObject jsonObject = new JSONObject(extras);
				// Pushes with a "chattype" key are skipped here and in the opened branch.
				if (!hasKey(jsonObject, "chattype")) {
					pushType = Integer.parseInt(jsonObject.getString("type"));
					broadcastPushAction(pushType, context);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else if (action.equalsIgnoreCase(JPushInterface.ACTION_NOTIFICATION_OPENED)) {
			// 接受推送的扩展字段
			JPushInterface.clearAllNotifications(context);
			Bundle bundle = intent.getExtras();
			String content = bundle.getString(JPushInterface.EXTRA_ALERT);
			String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			Intent open_intent = null;
			try {
				JSONObject jsonObject = new JSONObject(extras);
				if (!hasKey(jsonObject, "chattype")) {
					pushType = Integer.parseInt(jsonObject.getString("type"));
					// Types 5 to 8 open album or article screens with a title and, for articles,
					// the article type value as a string; type 20 opens the safe-transfer screen.
					if (pushType == 5) {
						open_intent = new Intent(context, ClassAlbumsAcitivity.class);
						open_intent.putExtra("title", "班级相册");
					} else if (pushType == 6) {
						open_intent = new Intent(context, ArticleListActivity.class);
						open_intent.putExtra("title", "通知公告");
						open_intent.putExtra("type", Constant.QQ360ArticleType.QQ360ArticleTypeNotice.value() + "");
					} else if (pushType == 7) {
						open_intent = new Intent(context, ArticleListActivity.class);
						open_intent.putExtra("title", "每周活动");
						open_intent.putExtra("type", Constant.QQ360ArticleType.QQ360ArticleTypeTimetable.value() + "");
					} else if (pushType == 8) {
						open_intent = new Intent(context, ArticleListActivity.class);
						open_intent.putExtra("title", "每周食谱");
						open_intent.putExtra("type", Constant.QQ360ArticleType.QQ360ArticleTypeRecipe.value() + "");
					}  else if (pushType == 20) {
						open_intent = new Intent(context, SafeTransferActivity.class);
					} else {
						open_intent = new Intent(context, MainActivity.class);
						open_intent.putExtra("type", pushType);
						open_intent.putExtra("content", content);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Stays null when JSON parsing fails or the push has "chattype", so nothing is
			// started.
			if (open_intent != null) {
				// A receiver context is not an Activity, so starting an activity from it needs
				// FLAG_ACTIVITY_NEW_TASK.
				open_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(open_intent);
			}
		}
	}

	/**
	 * Reports whether the key exists by calling get and treating any exception as absence.
	 */
	private boolean hasKey(JSONObject object, String key) {
		try {
			object.get(key);
			return true;
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * Sends an in-app broadcast for the push type, and when the app is not running also saves the
	 * type under "pushType" in secure local config.
	 */
	private void broadcastPushAction(int type, Context context) {
		Intent intent = new Intent();
		if (!SystemUtility.isAppRunning(context)) {
			LocalConfigManager.saveSecure(context, "pushType", type + "");
		}
		QQ360Log.e("tag", type + "");
		// Types with no case, such as 2, leave the intent without an action, and it is still sent.
		switch (type) {
		case 1:
			intent.setAction("com.selberix.jxb.apply.join.accept");
			break;

		case 3:
			intent.setAction("com.selberix.jxb.apply.failed");
			break;

		case 4:
			intent.setAction("com.selberix.jxb.remove.class");
			break;

		case 5:// 班级相册
			intent.setAction("com.selberix.jxb.publish.album");
			break;

		case 6:// 班级公告
			intent.setAction("com.selberix.jxb.publish.notifies");
			break;

		case 7:
			intent.setAction("com.selberix.jxb.publish.action");
			break;

		case 8:
			intent.setAction("com.selberix.jxb.publish.recepe");
			break;

		case 9:
			intent.setAction("com.selberix.jxb.publish.exercise");
			break;
		case 20:
			intent.setAction("com.selberix.jxb.publish.safetrnasfer");
			break;
		}
		context.sendBroadcast(intent);
	}

}
