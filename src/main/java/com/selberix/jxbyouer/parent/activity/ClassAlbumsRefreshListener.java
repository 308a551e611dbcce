/*
 * Pull-to-refresh callbacks for the class albums list: pulling down reloads page 1, and pulling up
 * advances the activity's page counter and loads that page.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

class ClassAlbumsRefreshListener implements OnRefreshListener2<ListView>{
	final ClassAlbumsAcitivity activity;
	ClassAlbumsRefreshListener(ClassAlbumsAcitivity activity){
		this.activity = activity;
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadAlbums(1);
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// page is raised before the request; ClassAlbumsLoadListener lowers it again if that page
		// fails.
		activity.page ++;
		activity.loadAlbums(activity.page);
	}
}
