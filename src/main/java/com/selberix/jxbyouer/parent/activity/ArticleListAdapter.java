/*
 * Adapter over a shared list of Tb_Notice items. Each row shows the item's title, its creation
 * time formatted as yyyy-MM-dd, and its content, reusing recycled row views.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.entity.Tb_Notice;

import java.util.List;

/**
 * 文章列表：标题、发布时间和内容
 */
class ArticleListAdapter extends BaseAdapter {

    private final Context context;
    private final List<Tb_Notice> articles;

    ArticleListAdapter(Context context, List<Tb_Notice> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public int getCount() {
        // Reads the live list on every call, so changes the owner makes to the list show once the
        // adapter is notified.
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they do not stay tied to an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given. With attachToRoot false, the
        // parent supplies layout params without the row being added to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_article, parent, false);
        }
        Tb_Notice article = articles.get(position);
        ((TextView) convertView.findViewById(R.id.article_title)).setText(article.getTitle());
        ((TextView) convertView.findViewById(R.id.article_time)).setText(DateUtils.longTimeToString(article.getCreatetime(), "yyyy-MM-dd"));
        ((TextView) convertView.findViewById(R.id.article_content)).setText(article.getContent());
        return convertView;
    }
}
