package com.selberix.jxbyouer.common.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.PhotoInfo;

import java.util.List;

/**
 * 相册图片格子，选中的图片显示勾选标记
 */
class CustomPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<PhotoInfo> photoList;

    CustomPhotoAdapter(Context context, List<PhotoInfo> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public Object getItem(int position) {
        return photoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused. The check mark visibility is therefore set on every call,
        // since a reused cell still shows the previous entry's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_photo, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.select_photo_image);
        TextView checkText = (TextView) convertView.findViewById(R.id.select_photo_check);
        PhotoInfo photoInfo = photoList.get(position);
        ImageLoadUtils.getInstance().loadImage(photoInfo.getPath_file(), imageView);
        checkText.setVisibility(photoInfo.isChoose() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
