/*
 * Grid item listener that opens InvitesActivity when the tapped member cell belongs to a user
 * without an id.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.entity.Tb_User;

class ChildHomeItemClickListener implements android.widget.AdapterView.OnItemClickListener{
	final ChildHomeActivity activity;
	ChildHomeItemClickListener(ChildHomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions at or past users.size() are checked against a new Tb_User instead of indexing
		// the list, so with 3 users a tap on position 3 cannot throw IndexOutOfBoundsException.
		Tb_User u = position < activity.users.size() ? activity.users.get(position) : new Tb_User();
		if (u.getId() == null) {
			Intent intent = new Intent(activity,InvitesActivity.class);
			activity.startActivity(intent);
		}
	}
}
