/*
 * Click listener with an empty body, so a tap on any view given this listener does nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ClassAlbumsDetialsEmptyClickListener implements View.OnClickListener{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsDetialsEmptyClickListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		
	}
}
