/*
 * Maps the list's two pull gestures to loads. Pull-down reloads page 1 without touching
 * currentPage, and pull-up increments currentPage before loading that page.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * @类描述 下拉刷新第一页，上拉加载下一页
 */
class ArticleListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final ArticleListActivity activity;

    ArticleListRefreshListener(ArticleListActivity activity){
        this.activity = activity;
        
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadArticles(1);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.currentPage++;
        activity.loadArticles(activity.currentPage);
    }
}
