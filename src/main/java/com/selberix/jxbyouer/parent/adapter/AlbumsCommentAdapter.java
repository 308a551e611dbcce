/*
 * Shows each album comment as a row with the commenter's avatar, name, date and text. getView
 * reuses rows through an AvatarViewHolder kept in the row tag, fills the text fields from the
 * comment at that position, and asks ImageLoadUtils to load the avatar by user id. The row count
 * and items come straight from the comment list given to the constructor.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.common.view.RoundImageView;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.List;

public class AlbumsCommentAdapter extends BaseAdapter {

    private Context context;

    private List<Tb_Albums_Comment> comments;

    public AlbumsCommentAdapter(Context context, List<Tb_Albums_Comment> comments) {
        this.context = context;
        // Held by reference, so the caller must keep the list and notify the adapter after
        // changing it.
        this.comments = comments;
    }

    @Override
    public int getCount() {
        return this.comments.size();
    }

    @Override
    public Object getItem(int position) {
        return this.comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AvatarViewHolder holder = null;
        // Views are looked up only when a row is first inflated, and recycled rows take them from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_avatar_message, parent, false);
            holder = new AvatarViewHolder();
            holder.avatarView = (RoundImageView) convertView.findViewById(R.id.iv_avatarImageView);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.tv_subtitle);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_sharetime);
            convertView.setTag(holder);
        } else
            holder = (AvatarViewHolder) convertView.getTag();

        Tb_Albums_Comment comment = comments.get(position);
        holder.nameView.setText(comment.getUsername());
        // The subtitle field holds the comment date formatted as year-month-day.
        holder.subtitleView.setText(DateUtils.longTimeToString(comment.getCreatetime(), "yyyy-MM-dd"));
        // The field named timeView holds the comment text.
        holder.timeView.setText(comment.getContent());

        // The avatar is requested by user id on every bind, so a recycled row gets the current
        // commenter's image.
        ImageLoadUtils.getInstance().loadAvarar("" + comment.getUserid(), holder.avatarView);
        return convertView;
    }
}
