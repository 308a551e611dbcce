/*
 * Click listener with an empty body for the class albums screen; taps on its view do nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ClassAlbumsEmptyClickListener implements View.OnClickListener{
	final ClassAlbumsAcitivity activity;
	ClassAlbumsEmptyClickListener(ClassAlbumsAcitivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {

	}
}
