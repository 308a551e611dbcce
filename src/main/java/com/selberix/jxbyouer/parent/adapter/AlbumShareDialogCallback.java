/*
 * Forwards the dialog's share-to-class choice, with the album id it reports, to the adapter's
 * shareToClass.
 */
package com.selberix.jxbyouer.parent.adapter;

import com.selberix.jxbyouer.listener.ShareDialogOnClickedListener;

class AlbumShareDialogCallback implements ShareDialogOnClickedListener {
    final AlbumShareClickListener shareClickListener;

    AlbumShareDialogCallback(AlbumShareClickListener shareClickListener) {
        super();
        this.shareClickListener = shareClickListener;
    }

    @Override
    public void shareToClassAblums(String ablumId) {
        shareClickListener.albumsAdapter.shareToClass(ablumId);
    }
}
