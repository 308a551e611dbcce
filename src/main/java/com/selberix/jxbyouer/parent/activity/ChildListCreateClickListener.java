/*
 * Opens CreateChildActivity with a "type" extra holding the string "3"; the value is a String, so
 * the receiving screen must read it with getStringExtra.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

class ChildListCreateClickListener implements View.OnClickListener{
	final ChildListActivity activity;
	ChildListCreateClickListener(ChildListActivity activity){
		this.activity = activity;
	}
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreateChildActivity.class);
        intent.putExtra("type", "3");
        activity.startActivity(intent);
    }
}
