/*
 * Handler for the class albums pull-to-refresh list. Message 0 ends the refresh and redraws the
 * albums; message 1 does the same and then sets up the last-page state; any other code is ignored.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

class ClassAlbumsRefreshHandler extends Handler{
	final ClassAlbumsAcitivity activity;

	ClassAlbumsRefreshHandler(ClassAlbumsAcitivity activity){
		this.activity = activity;
	}
	@Override 
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.refreshListView.onRefreshComplete();
			activity.albumsAdapter.notifyDataSetChanged();
			break;
		// Last-page state: switches to pull-from-start only and puts the footer, once, below the
		// list.
		case 1:
			activity.refreshListView.onRefreshComplete();
			// With only pull-from-start left, pulling up no longer starts a page load after the
			// last page.
			activity.refreshListView.setMode(Mode.PULL_FROM_START); 
			activity.albumsAdapter.notifyDataSetChanged();
			activity.listView.removeFooterView(activity.footerView);
			activity.listView.addFooterView(activity.footerView);
			break;

		default:
			break;
		}
	};
}
