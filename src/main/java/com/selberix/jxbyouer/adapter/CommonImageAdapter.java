/*
 * Shows one grid cell per URL in the list, loading each picture through ImageLoadUtils. An
 * empty-string entry hides its image but keeps the cell's space, which keeps the other pictures in
 * their grid positions.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;

import java.util.List;

/**
 * 相册动态里的图片九宫格。地址为空串的格子只占位置，不显示图片。
 */
public class CommonImageAdapter extends BaseAdapter {

    private Context context;
    private List<String> urls;

    public CommonImageAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_selectbabyshow, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.photo_imageview);
        String url = urls.get(position);
        // A null entry does not match here; it is passed on to loadImage.
        if ("".equals(url)) {
            // Clearing the bitmap stops a recycled cell from holding the previous picture, and
            // INVISIBLE keeps the cell's size where GONE would not.
            imageView.setImageBitmap(null);
            imageView.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is reset because a recycled cell may have been hidden by a placeholder
            // entry.
            imageView.setVisibility(View.VISIBLE);
            ImageLoadUtils.getInstance().loadImage(url, imageView);
        }
        return convertView;
    }
}
