/*
 * Connects pull gestures on the album list to fragment.loadAlbums. Pulling down loads page 1, and
 * pulling up advances the fragment's pageIndex and loads that page.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

/**
 * 刷新数据的监听器
 */
class AlbumsRefreshListener implements OnRefreshListener2<ListView> {
    final ChildAlbumsFragment fragment;

    AlbumsRefreshListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        // Asks for the first page and leaves pageIndex as it is.
        fragment.loadAlbums(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageIndex is increased before the call, so from 1 the next pull-up asks for page 2.
        fragment.pageIndex += 1;
        fragment.loadAlbums(fragment.pageIndex);
    }
}
