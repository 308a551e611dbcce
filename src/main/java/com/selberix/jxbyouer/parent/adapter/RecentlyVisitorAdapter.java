/*
 * Lists recent visitors with an avatar, a name, a relation label and the visit time. Rows are
 * recycled through a holder kept in the view tag. getView binds the current Tb_Children_Visitor:
 * the name as given, a label chosen from getVusertype(), the avatar loaded by getVuserid(), and
 * getCreatetime() formatted as text.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;

import java.util.List;

/**
 * 最近访客
 */
public class RecentlyVisitorAdapter extends BaseAdapter {

    private Context context;
    private List<Tb_Children_Visitor> visitors;

    public RecentlyVisitorAdapter(Context context, List<Tb_Children_Visitor> visitors) {
        this.context = context;
        this.visitors = visitors;
    }

    @Override
    public int getCount() {
        return visitors.size();
    }

    @Override
    public Object getItem(int position) {
        return visitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New rows look up four views once and store them in the tag; recycled rows reuse them.
        RecentVisitorViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new RecentVisitorViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recent_visitor, parent, false);
            viewHolder.photoView = (ImageView) convertView.findViewById(R.id.item_photo);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.item_name);
            viewHolder.timeView = (TextView)convertView.findViewById(R.id.item_time);
            viewHolder.contentView = (TextView)convertView.findViewById(R.id.item_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecentVisitorViewHolder) convertView.getTag();
        }
        Tb_Children_Visitor visitor = visitors.get(position);

        viewHolder.nameView.setText(visitor.getUsername());
        // Types 1 to 8 map to fixed labels; any other type, for example 0 or 9, keeps "朋友".
        String relation = "朋友";
        switch (visitor.getVusertype()){
            case 1:
                relation = "爸爸";
                break;
            case 2:
                relation = "妈妈";
                break;
            case 3:
                relation = "老师";
                break;
            case 4:
                relation = "爷爷";
                break;
            case 5:
                relation = "奶奶";
                break;
            case 6:
                relation = "外公";
                break;
            case 7:
                relation = "外婆";
                break;
            case 8:
                relation = "阿姨";
                break;
        }
        // The relation label goes into the view held as timeView, and the formatted time goes into
        // contentView.
        viewHolder.timeView.setText(relation);
        // The visitor's id becomes text for the avatar loader, and each bind starts a load for
        // this row's view.
        ImageLoadUtils.getInstance().loadAvarar(visitor.getVuserid()+"",viewHolder.photoView);
        // Uses the pattern "yyyy-MM-dd HH:mm:ss", so the time shows down to the second.
        viewHolder.contentView.setText(DateUtils.longTimeToString(visitor.getCreatetime(),"yyyy-MM-dd HH:mm:ss"));
        return convertView;
    }

}
