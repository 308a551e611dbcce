/*
 * Shows the fragment's image pick dialog on click, but only while fragment.isEditable is true;
 * otherwise the click does nothing.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.view.View;

/**
 * 显示头像选择窗口
 */
class ShowImagePickClickListener implements View.OnClickListener {
    final ChildAlbumsFragment fragment;

    ShowImagePickClickListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View v) {
        if (fragment.isEditable) {
            fragment.showImagePickDialog();
        }
    }
}
