package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.BadgeView;

import java.util.HashMap;

/**
 * Chat rows with a badge over the icon. unreadCounts is held by reference.
 */
public class ChatMessage2Adapter extends BaseAdapter {

    private Context context;
    private HashMap<String, Integer> unreadCounts = null;

    public ChatMessage2Adapter(Context context, HashMap<String, Integer> unreadCounts) {
        this.context = context;
        this.unreadCounts = unreadCounts;
    }

    @Override
    public int getCount() {
        return -1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessage2Adapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_chatmessage, parent, false);
            // The holder constructor injects its views, so iconImageView exists before the badge
            // is attached to it.
            holder = new ChatMessage2Adapter$ViewHolder(convertView);
            // The badge is made once per inflated row and kept in the holder, so recycled rows
            // never stack a second badge.
            holder.badge = new BadgeView(context, holder.iconImageView);
            holder.badge.setBadgePosition(2);
            holder.badge.setBadgeMargin(0);
            convertView.setTag(holder);
        } else {
            holder = (ChatMessage2Adapter$ViewHolder) convertView.getTag();
        }


        return convertView;
    }
}
