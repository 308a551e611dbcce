/*
 * Loads album pages for the grid's pull-to-refresh. Pulling down reloads page 1, and pulling up
 * advances pageIndex and loads that page.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class QQInShowRefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
    final QQInShowActivity activity;

    QQInShowRefreshListener(QQInShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // pageIndex is left unchanged here. So if it is 3, a pull-down loads page 1 and the next
        // pull-up loads page 4.
        activity.loadAlbums(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        activity.pageIndex++;
        activity.loadAlbums(activity.pageIndex);
    }
}
