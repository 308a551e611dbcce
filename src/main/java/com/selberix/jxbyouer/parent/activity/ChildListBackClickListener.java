/*
 * Back listener for ChildListActivity that finishes the screen and, right after finish, overrides
 * the exit transition with a fixed pair of animation resources.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ChildListBackClickListener implements View.OnClickListener{
	final ChildListActivity activity;
	ChildListBackClickListener(ChildListActivity activity){
		this.activity = activity;
	}
    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130968598, 2130968599);
    }
}
