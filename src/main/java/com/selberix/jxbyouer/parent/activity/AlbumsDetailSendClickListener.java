/*
 * Routes a click, filtered through ButterKnife's DebouncingOnClickListener so rapid repeat taps
 * are dropped, to AlbumsDetailActivity.btn_sendBtnClicked; ButterKnife's base class calls doClick
 * rather than onClick.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlbumsDetailSendClickListener extends DebouncingOnClickListener
{
	final AlbumsDetailActivity$$ViewInjector injector;
	final AlbumsDetailActivity activity;
	AlbumsDetailSendClickListener(AlbumsDetailActivity$$ViewInjector injector,AlbumsDetailActivity activity){
		this.injector = injector;
		this.activity = activity;
	}
	@Override
	public void doClick(View view) {
		activity.btn_sendBtnClicked();
					
	}
}
