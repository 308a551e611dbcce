/*
 * Maps pulls on the safe-transfer list to page loads: pull-down reloads page 1, and pull-up asks
 * for the next page.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class SafeTransferRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

        // pageIndex is not reset here, so the next pull-up continues from the last page reached.
        activity.loadPushList(1);
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        activity.pageIndex++;
        activity.loadPushList(activity.pageIndex);
    }

    final SafeTransferActivity activity;

    SafeTransferRefreshListener(SafeTransferActivity activity) {
        this.activity = activity;
    }
}
