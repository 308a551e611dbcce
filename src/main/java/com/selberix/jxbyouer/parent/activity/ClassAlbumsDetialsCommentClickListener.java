/*
 * Comment button listener that logs a Umeng analytics event, shows the comment layout, then opens
 * the soft keyboard on the comment input.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.common.utils.KeyboardUtils;
import com.umeng.analytics.MobclickAgent;

class ClassAlbumsDetialsCommentClickListener implements View.OnClickListener{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsDetialsCommentClickListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity, "albums_comment");
		activity.commentLayout.setVisibility(View.VISIBLE);
		// The layout is made visible first, so the input is on screen when the keyboard is
		// requested for it.
		KeyboardUtils.showSoftInput(activity, activity.commentInput);
	}
}
