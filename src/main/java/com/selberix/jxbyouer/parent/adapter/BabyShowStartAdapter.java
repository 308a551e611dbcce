/*
 * Gives one row per path in imagePaths using the listitem_selectbabyshow layout. Unlike the select
 * adapter, getView inflates a new view on every call and ignores convertView, and nothing from the
 * path is bound to the row, so the paths set only the row count and the items returned by getItem.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selberix.jxbyouer.R;

import java.util.ArrayList;

public class BabyShowStartAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> imagePaths;

    public BabyShowStartAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return this.imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_selectbabyshow, parent, false);
        ImageView photoImageView = (ImageView) itemView.findViewById(R.id.photo_imageview);

        return itemView;
    }
}
