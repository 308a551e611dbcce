/*
 * Click listener for the article list's load-more footer. It holds the activity but does nothing
 * when clicked.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

/**
 * @类描述 文章列表点击监听，点击时不做处理
 */
class ArticleListEmptyClickListener implements View.OnClickListener {
    final ArticleListActivity activity;

    ArticleListEmptyClickListener(ArticleListActivity activity){
        this.activity = activity;
        
    }


    /**
     * Left empty on purpose: clicks are consumed and nothing happens.
     */
    @Override
    public void onClick(View v) {
    }
}
