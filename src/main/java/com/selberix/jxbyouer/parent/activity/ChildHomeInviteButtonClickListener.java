/*
 * Click listener that opens InvitesActivity only when the activity's currentUser has a null id;
 * when that user has an id the tap does nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

class ChildHomeInviteButtonClickListener implements View.OnClickListener{
	final ChildHomeActivity activity;
	ChildHomeInviteButtonClickListener(ChildHomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		if (activity.currentUser.getId() == null) {
			Intent intent = new Intent(activity,InvitesActivity.class);
			activity.startActivity(intent);
		}
	}
}
