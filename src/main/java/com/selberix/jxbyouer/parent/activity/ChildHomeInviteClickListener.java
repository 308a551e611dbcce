/*
 * Works like the current-user invite listener but checks guestUser: a null id opens
 * InvitesActivity, and a set id leaves the click without effect.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

class ChildHomeInviteClickListener implements View.OnClickListener{
	final ChildHomeActivity activity;
	ChildHomeInviteClickListener(ChildHomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.guestUser.getId() == null) {
			Intent intent = new Intent(activity,InvitesActivity.class);
			activity.startActivity(intent);
		}
	}
	
}
