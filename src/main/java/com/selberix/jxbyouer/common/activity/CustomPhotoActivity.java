/*
 * Lists the device's images from MediaStore in a grid, newest first, lets the user pick up to
 * "max" of them (9 by default), and returns the picks in a PhotoSerializable. The lists, max and
 * adapter are package fields shared with CustomPhotoItemClickListener, which flips choose flags
 * and selectedList, then calls updateSelectedCount and refreshes the adapter. onCreate needs a
 * "photoSerializable" extra holding the earlier picks, which are marked again before the grid
 * shows.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.PhotoInfo;
import com.selberix.jxbyouer.entity.PhotoSerializable;

import java.util.ArrayList;
import java.util.List;

/**
 * 从手机相册选择图片：带入已选的"photoSerializable"和最多张数"max"，完成后返回选中的图片
 */
public class CustomPhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Every image found, in grid order; the adapter reads this same list.
     */
    List<PhotoInfo> photoList = new ArrayList<>();
    /**
     * 选中的图片，按选择顺序
     */
    List<PhotoInfo> selectedList = new ArrayList<>();
    int max;
    CustomPhotoAdapter adapter;

    /**
     * 选中数变化后更新完成按钮
     */
    final void updateSelectedCount() {
        // For example, three picks with max 9 read "完成(3/9)".
        rightText.setText("完成(" + selectedList.size() + "/" + max + ")");
    }

    @Override
    public void onClick(View v) {
        // Entries are returned in the order they were picked, with those carried in from the
        // caller first, in the caller's order.
        PhotoSerializable bean = new PhotoSerializable();
        bean.setList(selectedList);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photoSerializable", bean);
        Intent data = new Intent();
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 读取手机中的图片，最新的在前；已选的图片标记为选中
     */
    private void loadPhotos(List<PhotoInfo> chosen) {
        // Only the id and file path columns are read. A null cursor leaves the grid empty.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.setImage_id(cursor.getInt(0));
                photoInfo.setPath_absolute(cursor.getString(1));
                photoInfo.setPath_file("file://" + cursor.getString(1));
                photoList.add(photoInfo);
            }
            cursor.close();
        }
        // Earlier picks are matched by absolute path, so a pick whose file no longer appears in
        // MediaStore is dropped from the result.
        for (PhotoInfo item : chosen) {
            for (PhotoInfo photoInfo : photoList) {
                if (photoInfo.getPath_absolute().equals(item.getPath_absolute())) {
                    photoInfo.setChoose(true);
                    selectedList.add(photoInfo);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectphoto);

        backText.setVisibility(View.VISIBLE);
        backText.setText("相册");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);

        max = getIntent().getIntExtra("max", 9);
        PhotoSerializable photoSerializable = (PhotoSerializable) getIntent().getExtras().getSerializable("photoSerializable");
        loadPhotos(photoSerializable.getList());
        updateSelectedCount();

        adapter = new CustomPhotoAdapter(this, photoList);
        GridView gridView = (GridView) findViewById(R.id.select_photo_grid);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new CustomPhotoItemClickListener(this));
    }
}
