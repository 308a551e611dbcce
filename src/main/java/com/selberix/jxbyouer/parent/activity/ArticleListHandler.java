/*
 * Turns message codes into updates of the activity's pull-to-refresh list, adapter and footer
 * view. Code 1 finishes a page load, code 100 marks the last page, and any other code does
 * nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * @类描述 加载完成后刷新文章列表
 */
class ArticleListHandler extends Handler {
    final ArticleListActivity activity;

    ArticleListHandler(ArticleListActivity activity){
        this.activity = activity;
        
    }


    /**
     * Message 1 ends the refresh and redraws. Message 100 also drops pull-up and puts the footer,
     * once, below the list.
     */
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.refreshListView.onRefreshComplete();
                activity.adapter.notifyDataSetChanged();
                break;

            // 没有更多数据，只保留下拉刷新
            case 100:
                activity.refreshListView.onRefreshComplete();
                // With the mode set to PULL_FROM_START, pull-up no longer fires, so no further
                // pages are requested until the mode is changed back.
                activity.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                activity.adapter.notifyDataSetChanged();
                activity.listView.removeFooterView(activity.footerView);
                activity.listView.addFooterView(activity.footerView);
                break;
        }
    }
}
