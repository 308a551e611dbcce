/*
 * Confirmation dialog callback for deleting an album. OK calls the detail activity's deleteAlbums,
 * reached through the menu listener and its more-button listener; cancel does nothing and leaves
 * the album untouched.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * @description 亲亲记的删除确认按钮（弹窗）
 */
class DeleteConfirmListener implements DialogButtonOnClickedListener {

    final AlbumsMenuItemClickListener menuListener;

    DeleteConfirmListener(AlbumsMenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onOkBtnClick() {
        menuListener.clickListener.activity.deleteAlbums();
    }

    @Override
    public void onCancelBtnClick() {

    }
}
