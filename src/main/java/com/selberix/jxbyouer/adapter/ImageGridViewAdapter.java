/*
 * Shows the chosen photos in a grid and, while there is still room, adds a final cell drawn with
 * the add icon. getCount, getItem and getView all compare the position with photos.size() to tell
 * photo cells from that cell.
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
import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.List;

/**
 * 发布页的已选图片。不满max张时最后一格是"添加图片"。
 */
public class ImageGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<PhotoInfo> photos;
    private int max;

    public ImageGridViewAdapter(Context context, List<PhotoInfo> photos, int max) {
        this.context = context;
        this.photos = photos;
        this.max = max;
    }

    @Override
    public int getCount() {
        // With max 9, 3 photos give 4 cells, the last being the add cell, while 9 photos give 9
        // cells with no add cell; if photos ever exceeds max, only the first max are shown.
        return photos.size() < max ? photos.size() + 1 : max;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no photo, so it gives null.
        return position < photos.size() ? photos.get(position) : null;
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
        if (position < photos.size()) {
            // Loads from the photo's local file path.
            ImageLoadUtils.getInstance().loadImage(photos.get(position).getPath_file(), imageView);
        } else {
            // Setting the resource replaces any photo left in a recycled cell.
            imageView.setImageResource(R.drawable.add);
        }
        return convertView;
    }
}
