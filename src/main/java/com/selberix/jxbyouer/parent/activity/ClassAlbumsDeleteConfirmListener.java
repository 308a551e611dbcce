/*
 * Dialog callback for the album delete prompt: OK calls deleteAlbum on the activity held by the
 * owning delete-click listener, and cancel does nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class ClassAlbumsDeleteConfirmListener implements DialogButtonOnClickedListener
{
	final ClassAlbumsDetialsDeleteClickListener owner;
	ClassAlbumsDeleteConfirmListener(ClassAlbumsDetialsDeleteClickListener owner){
		this.owner = owner;
	}
	@Override
	public void onCancelBtnClick() {
		
	}

	@Override
	public void onOkBtnClick() {
		owner.activity.deleteAlbum();
		
	}

}
