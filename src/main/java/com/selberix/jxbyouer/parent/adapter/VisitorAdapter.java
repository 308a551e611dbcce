/*
 * Shows visitors as avatar images, one per Tb_Children_Visitor, each loaded through ImageLoadUtils
 * by the visitor's user id. Rows are recycled through a holder that keeps the single image view in
 * the view tag.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;

import java.util.List;

/**
 * 访客adapter
 */
public class VisitorAdapter extends BaseAdapter {

    /**
     * Read on every count, item and view call; entries may be null, which getView checks.
     */
    private List<Tb_Children_Visitor> visitors;
    private Context context;

    public VisitorAdapter(Context context, List<Tb_Children_Visitor> visitors) {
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
        ImageViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_visitor, parent, false);
            viewHolder = new ImageViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageViewHolder) convertView.getTag();
        }
        Tb_Children_Visitor visitor = visitors.get(position);
        // A null entry skips the load and leaves the image view as it is.
        if (visitor != null) {
            // The id is turned into text by concatenation, so id 7 gives "7".
            ImageLoadUtils.getInstance().loadAvarar(visitor.getVuserid()+"", viewHolder.imageView);
        }


        return convertView;
    }

}
