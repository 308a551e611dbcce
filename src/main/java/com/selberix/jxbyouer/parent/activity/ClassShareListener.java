/*
 * Receives the share dialog's "share to class" click and passes the album id to the detail
 * activity's shareToClassAlbums. It reaches the activity through the menu listener and its
 * more-button listener.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.listener.ShareDialogOnClickedListener;

/**
 * @description 分享到班级的回调
 */
class ClassShareListener implements ShareDialogOnClickedListener {

    final AlbumsMenuItemClickListener menuListener;

    ClassShareListener(AlbumsMenuItemClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void shareToClassAblums(String albumId) {
        menuListener.clickListener.activity.shareToClassAlbums(albumId);
    }
}
