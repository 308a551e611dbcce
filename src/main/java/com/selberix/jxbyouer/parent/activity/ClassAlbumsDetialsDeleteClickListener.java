/*
 * Delete button listener that logs a Umeng analytics event and shows a two-button confirmation
 * dialog; the album is deleted only from the dialog's OK callback, through
 * ClassAlbumsDeleteConfirmListener, and cancelling leaves it in place.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.umeng.analytics.MobclickAgent;

class ClassAlbumsDetialsDeleteClickListener implements View.OnClickListener
{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsDetialsDeleteClickListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
		public void onClick(View v) {
			MobclickAgent.onEvent(activity.getApplicationContext(), "release photo");
			AlertPromptManager.getInstance().showAlertDialogWithText(activity, "提示", "您确定要从班级相册中删除该相册？", "点错了", "删除",
					new ClassAlbumsDeleteConfirmListener(this));
			
		}
}
