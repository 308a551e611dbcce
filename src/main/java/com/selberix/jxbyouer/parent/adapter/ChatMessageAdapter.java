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
 * Chat rows with a badge over the icon. unreadCounts is stored by reference and not copied.
 */
public class ChatMessageAdapter extends BaseAdapter {

    private Context context;
    private HashMap<String, Integer> unreadCounts = null;

    public ChatMessageAdapter(Context context, HashMap<String, Integer> unreadCounts) {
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
        ChatMessageAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_chatmessage, parent, false);
            // Constructing the holder injects its views, so iconImageView is ready to anchor the
            // badge.
            holder = new ChatMessageAdapter$ViewHolder(convertView);
            // One badge per inflated row, kept in the holder so recycling reuses it instead of
            // adding another.
            holder.badge = new BadgeView(context, holder.iconImageView);
            holder.badge.setBadgePosition(2);
            holder.badge.setBadgeMargin(0);
            convertView.setTag(holder);
        } else {
            holder = (ChatMessageAdapter$ViewHolder) convertView.getTag();
        }


        return convertView;
    }
}
