/*
 * Handler that refreshes the comments adapter when it receives message 1, after the comment list
 * has changed; every other code is ignored.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

class ClassAlbumsDetialsHandler extends Handler{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsDetialsHandler(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.commentsAdapter.notifyDataSetChanged();
		}
	}
}
