/*
 * Handler that, on message 1, builds a new MemberAdapter from the activity's current users list
 * and attaches it to the member grid; any other code is ignored.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.parent.adapter.MemberAdapter;

class ChildHomeAdapterHandler extends Handler{
	final ChildHomeActivity activity;
	ChildHomeAdapterHandler(ChildHomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case 1:
			activity.adapter = new MemberAdapter(activity, activity.users, 20);
			activity.memberGrid.setAdapter(activity.adapter);
			break;
		}
	}
}
