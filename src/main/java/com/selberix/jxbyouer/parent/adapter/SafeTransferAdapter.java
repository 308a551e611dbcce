/*
 * Lists SafeTransferEntity records as rows with two text lines and an image loaded from a URL. A
 * holder with the three views is built once per inflated row and kept in the view tag. getView
 * binds getWeek() into amountView, getTime() into titleView, and the getAsd() URL into iconView
 * through ImageLoadUtils.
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
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.SafeTransferEntity;

import java.util.List;

public class SafeTransferAdapter extends BaseAdapter {

    private Context context;
    /**
     * Read on each getCount and getView call, so it must stay non-null.
     */
    private List<SafeTransferEntity> entities;

    public SafeTransferAdapter(Context context, List<SafeTransferEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SafeTransferViewHolder viewHolder = null;
        if (convertView == null) {
            // The holder is made before inflation, and its view fields are filled right after from
            // the new row.
            viewHolder = new SafeTransferViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_safetransfer, parent, false);
            viewHolder.amountView = (TextView) convertView.findViewById(R.id.item_amount);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.item_title);
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SafeTransferViewHolder) convertView.getTag();
        }
        SafeTransferEntity entity = entities.get(position);
        // Both text fields are set on every bind, so recycled rows never keep an earlier row's
        // text.
        viewHolder.amountView.setText(entity.getWeek());
        viewHolder.titleView.setText(entity.getTime());
        String imgUrl = entity.getAsd();
        // A null URL goes to the loader too: it cancels the recycled row's pending load and
        // clears the image, so the row does not keep the previous row's picture.
        ImageLoadUtils.getInstance().loadImage(imgUrl,viewHolder.iconView);


        return convertView;
    }

}
