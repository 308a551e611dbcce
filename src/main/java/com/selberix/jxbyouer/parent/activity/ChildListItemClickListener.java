/*
 * Selecting a child makes it the account's current child, opens MainActivity, and posts a sticky
 * event tagged "refresh" so subscribers that register afterwards still receive it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.data.service.AccountDataService;

import org.simple.eventbus.EventBus;

class ChildListItemClickListener implements AdapterView.OnItemClickListener{
	final ChildListActivity activity;
	ChildListItemClickListener(ChildListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes children directly, so the list's adapter must show children in this
		// same order with no header rows ahead of them.
		AccountDataService.getInstance().setUserChildren(activity.children.get(position));
		Intent intent = new Intent(activity,
				MainActivity.class);
		activity.startActivity(intent);
		EventBus.getDefault().postSticky("","refresh");
		activity.overridePendingTransition(2130968598, 2130968599);
	}
}
