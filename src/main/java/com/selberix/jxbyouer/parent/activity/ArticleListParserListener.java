/*
 * Merges one parsed page of articles into the activity's shared list and schedules the list
 * refresh through the activity's handler. New articles are appended unless already contained, then
 * the whole list is re-sorted with ArticleComparator, so the order in which pages arrive does not
 * matter. A page of fewer than 10 items posts code 100 after one second. A full first page posts
 * code 1 at once, and a full later page posts it after one second. The requested page number is
 * kept so that a failure can roll back currentPage.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ArticleComparator;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

/**
 * @类描述 文章列表数据解析监听
 */
class ArticleListParserListener implements JSONParserCompleteListener {
    final ArticleListActivity activity;
    final int requestPage;

    ArticleListParserListener(ArticleListActivity activity, int requestPage){
        this.activity = activity;
        this.requestPage = requestPage;
        
    }


    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object object) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The parser hands over the page as a List of Tb_Notice, and the cast is unchecked.
            List<Tb_Notice> articles = (List<Tb_Notice>) object;
            for (Tb_Notice article : articles) {
                // contains relies on Tb_Notice equality, so an article that arrives again on a
                // later refresh is not added twice.
                if (!activity.articleList.contains(article)) {
                    activity.articleList.add(article);
                }
            }
            Collections.sort(activity.articleList, new ArticleComparator());
            // 不足一页时停止加载更多
            if (articles.size() < 10) {
                activity.handler.sendEmptyMessageDelayed(100, 1000);
            } else {
                if (requestPage == 1) {
                    activity.handler.sendEmptyMessage(1);
                } else {
                    activity.handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        } else {
            // On failure the refresh ends, and only a non-null message is shown. A failed pull-up
            // page is asked for again by the next pull-up.
            activity.refreshListView.onRefreshComplete();
            if (requestPage > 1) {
                // Example: a failed page 3 sets currentPage to 2, so the next pull-up increments
                // it back to 3.
                activity.currentPage = requestPage - 1;
            }
            if (responseEntity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }
    }
}
