/*
 * Closes the album details screen and, right after finish, overrides the exit transition with a
 * fixed pair of animation resources.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ClassAlbumsDetialsBackClickListener implements View.OnClickListener{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsDetialsBackClickListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
		activity.overridePendingTransition(2130968600, 2130968601);
	}
}
