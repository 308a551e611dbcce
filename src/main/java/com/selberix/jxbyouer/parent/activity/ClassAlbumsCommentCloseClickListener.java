/*
 * Hides the comment input layout when tapped, using GONE so it also stops taking space in the
 * layout.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ClassAlbumsCommentCloseClickListener implements View.OnClickListener{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsCommentCloseClickListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.commentLayout.setVisibility(View.GONE);
	}
}
