/*
 * Shows one cell per file in a Tb_Albums file list, each with the same fixed mark image. Counts
 * and items come from getFileList() on each call, so the album and its list must be non-null.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Albums;

public class GrowClickAdapter extends BaseAdapter {

    private Context context;
    private Tb_Albums albums;

    public GrowClickAdapter(Context context, Tb_Albums albums) {
        this.context = context;
        this.albums = albums;
    }

    @Override
    public int getCount() {
        return albums.getFileList().size();
    }

    @Override
    public Object getItem(int position) {
        return albums.getFileList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new cell gets the image; a recycled cell already has it, and nothing from the
        // position is bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grow_number, parent, false);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.item_mark);
            imageView.setImageResource(R.drawable.mmj);
        }
        return convertView;
    }
}
