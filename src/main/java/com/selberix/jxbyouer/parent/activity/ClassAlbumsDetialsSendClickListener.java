/*
 * Plain click listener that forwards the send tap to the details activity's btn_sendBtnClicked,
 * without debouncing repeated taps.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ClassAlbumsDetialsSendClickListener implements View.OnClickListener{
	final ClassAlbumsDetialsActivity activity;

	ClassAlbumsDetialsSendClickListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.btn_sendBtnClicked();
	}
}
