/*
 * Like button listener that logs a Umeng analytics event, then calls addLike with the current
 * album and the logged-in user's uid turned into text.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.umeng.analytics.MobclickAgent;

class ClassAlbumsDetialsLikeClickListener implements View.OnClickListener{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsDetialsLikeClickListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(activity, "ablums_like_detail");
		activity.addLike(activity.albums, "" + AccountDataService.getInstance().getLoginUserEntity().getUid());
	}
}
