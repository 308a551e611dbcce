/*
 * Shows each child as a row with a round avatar, the child's name and the child's age today.
 * getView reuses rows through a ChildListViewHolder kept in the row tag, fills the text from the
 * child at that position, and asks ImageLoadUtils to load the avatar by child id. The inflater is
 * created once in the constructor.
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
import com.selberix.jxbyouer.entity.Tb_Children;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ChildListAdapter extends BaseAdapter {
    private List<Tb_Children> children;
    private Context context;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;

    public ChildListAdapter(Context context, List<Tb_Children> children) {
        this.context = context;
        this.children = children;
        inflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * A single field shared by all getView calls and reassigned on each one, so it holds only the
     * holder of the row bound most recently.
     */
    ChildListViewHolder holder = null;

    @Override
    public int getCount() {
        // A null list is treated as empty, giving zero rows.
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ChildListViewHolder(this);
            // With a null parent, the layout params of the row's root are not applied.
            convertView = inflater.inflate(R.layout.listitem_child, null);
            holder.avatarView = (RoundImageView) convertView.findViewById(2131624743);
            holder.nameView = (TextView) convertView.findViewById(2131624744);
            holder.subtitleView = (TextView) convertView.findViewById(2131624745);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ChildListViewHolder) convertView.getTag();
        }

        holder.nameView.setText(children.get(position).getChildname());
        // Age is measured from the birthday to the current time, so it can change between binds.
        holder.subtitleView.setText(DateUtils.getOldYear(children.get(position).getBirthday(), System.currentTimeMillis()));
        // The avatar is requested by child id on every bind, so a recycled row gets the current
        // child's image.
        ImageLoadUtils.getInstance().loadChildAvarar("" + children.get(position).getId(), holder.avatarView);

        return convertView;
    }
}
