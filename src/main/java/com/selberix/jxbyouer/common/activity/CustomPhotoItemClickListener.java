/*
 * Toggles a grid image between picked and unpicked, keeping CustomPhotoActivity's choose flags and
 * selectedList in step.
 */
package com.selberix.jxbyouer.common.activity;

import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.PhotoInfo;

/**
 * 点击图片切换选中状态，选中数不超过max
 */
class CustomPhotoItemClickListener implements AdapterView.OnItemClickListener {
    final CustomPhotoActivity activity;

    CustomPhotoItemClickListener(CustomPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PhotoInfo photoInfo = activity.photoList.get(position);
        // Unpicking always works. A new pick is refused with a prompt once selectedList already
        // holds max entries, for example on the tenth tap with max 9. The early return skips the
        // counter and grid refresh, since nothing changed.
        if (photoInfo.isChoose()) {
            photoInfo.setChoose(false);
            activity.selectedList.remove(photoInfo);
        } else if (activity.selectedList.size() >= activity.max) {
            AlertPromptManager.getInstance().showAutoDismiss("最多只能选择" + activity.max + "张图片");
            return;
        } else {
            photoInfo.setChoose(true);
            activity.selectedList.add(photoInfo);
        }
        activity.updateSelectedCount();
        activity.adapter.notifyDataSetChanged();
    }
}
