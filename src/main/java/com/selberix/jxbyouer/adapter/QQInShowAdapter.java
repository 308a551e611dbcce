/*
 * Lists albums in a grid with one cell per album, showing only the URL of the album's first file.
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
import com.selberix.jxbyouer.entity.Tb_Albums;

import java.util.List;

/**
 * 亲亲秀宫格：每条公开动态显示它的第一张图片
 */
public class QQInShowAdapter extends BaseAdapter {

    private Context context;
    private List<Tb_Albums> albumsList;

    public QQInShowAdapter(Context context, List<Tb_Albums> albumsList) {
        this.context = context;
        this.albumsList = albumsList;
    }

    @Override
    public int getCount() {
        return albumsList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumsList.get(position);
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
        Tb_Albums albums = albumsList.get(position);
        // An album with a null or empty file list gets a cleared image, so a recycled cell never
        // keeps another album's picture.
        if (albums.getFileList() != null && albums.getFileList().size() > 0) {
            // Only index 0 is used; any other files in the album are not shown here.
            ImageLoadUtils.getInstance().loadImage(albums.getFileList().get(0).getFileUrl(), imageView);
        } else {
            imageView.setImageBitmap(null);
        }
        return convertView;
    }
}
