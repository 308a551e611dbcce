/*
 * Shows a list of Tb_Tag entries by tag name, one text row each, reusing rows through a holder in
 * the view tag. getItem returns null and getItemId returns 0 for every position. Callers therefore
 * get tag data only through the list they passed in.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Tag;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter{

    /**
     * The empty list set here is replaced by the constructor's argument.
     */
    private List<Tb_Tag> tags = new ArrayList<Tb_Tag>();
    private Context context;

    public TagAdapter(List<Tb_Tag> tags, Context context) {
        this.tags = tags;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tags.size();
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
        TagViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new TagViewHolder(this);
            // Inflated with no parent, so the layout root's layout_ attributes are not turned into
            // layout params here.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
            viewHolder.tagView = (TextView) convertView.findViewById(R.id.tag_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TagViewHolder) convertView.getTag();
        }
        // Reads the tag list by position on each bind, so the list must hold at least getCount()
        // entries.
        viewHolder.tagView.setText(tags.get(position).getTagname());
        return convertView;
    }

}
