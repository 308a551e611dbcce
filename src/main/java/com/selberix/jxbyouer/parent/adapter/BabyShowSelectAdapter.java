/*
 * Gives a grid or list one row per path in imagePaths, each inflated from listitem_selectbabyshow.
 * Rows are inflated only when no recycled view is passed in, and the same unbound view comes back
 * for every position, so the paths set only the row count and the items returned by getItem.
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

public class BabyShowSelectAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> imagePaths;

    public BabyShowSelectAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the path string stored at that position.
        return this.imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is returned as it is, with nothing bound to it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_selectbabyshow, parent, false);
            ImageView photoImageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
        }

        return convertView;
    }
}
