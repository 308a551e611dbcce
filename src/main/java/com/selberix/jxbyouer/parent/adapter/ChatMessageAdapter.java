/*
 * Adapter for chat message rows built from the listitem_chatmessage layout. When a row is first
 * inflated, the ViewHolder constructor fills its view fields through ButterKnife, and a BadgeView
 * is then attached to the icon image. Recycled rows get their holder back from the view tag. The
 * map of unread counts passed to the constructor is stored in a field.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.common.view.RoundImageView;

import java.util.HashMap;

public class ChatMessageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Counts keyed by string, held by reference as passed in.
     */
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_chatmessage, parent, false);
            // The holder must be built before the badge, because the badge is attached to the
            // iconImageView that injection fills in.
            holder = new ViewHolder(convertView);
            // Each badge is created only once per inflated row, so a recycled row keeps the badge
            // it already has.
            holder.badge = new BadgeView(context, holder.iconImageView);
            holder.badge.setBadgePosition(2);
            holder.badge.setBadgeMargin(0);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        return convertView;
    }

    /**
     * The fields are not private, so the matching ViewInjector class in this package can assign
     * them.
     */
    static class ViewHolder {
        @InjectView(R.id.listitem_chatmessage_iconimageview)
        RoundImageView iconImageView;

        @InjectView(R.id.listitem_chatmessage_mainline_nametextview)
        TextView chatNameText;

        @InjectView(R.id.listitem_chatmessage_mainline_timetextview)
        TextView chatTimeText;

        @InjectView(R.id.listitem_chatmessage_mainline_textmessageview)
        TextView contentText;

        @InjectView(R.id.listitem_chatmessage_fullseparatetextview)
        TextView longSpearteLine;

        @InjectView(R.id.listitem_chatmessage_shortseparatetextview)
        TextView shortSpearteLine;

        BadgeView badge;

        public ViewHolder(View view) {
            // Finds and assigns every annotated view field from the given row view.
            ButterKnife.inject(this, view);
        }
    }
}
