/*
 * Handles a tap on an album's visibility switch. When the adapter allows deletion, it works out
 * the opposite of the album's current open state and asks the server to set it. The local album
 * stays unchanged until AlbumOpenToggleResultCallback hears back.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.view.View;

import com.selberix.jxbyouer.common.Constant.QQ360AblumsProperty;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;

class AlbumOpenToggleClickListener implements View.OnClickListener {
    final AlbumsAdapter albumsAdapter;
    final Tb_Albums album;

    AlbumOpenToggleClickListener(AlbumsAdapter adapter, Tb_Albums indexAlbum) {
        super();
        this.albumsAdapter = adapter;
        album = indexAlbum;
    }

    @Override
    public void onClick(View v) {
        if (albumsAdapter.canDelete) {
            QQ360AblumsProperty property = QQ360AblumsProperty.valueOf(album
                    .getIsopen());
            // Any state other than Open is switched to Open.
            property = property == QQ360AblumsProperty.QQ360AblumsPropertyOpen ? QQ360AblumsProperty.QQ360AblumsPropertyUnOpen
                    : QQ360AblumsProperty.QQ360AblumsPropertyOpen;
            AlbumsDataService.setAlbumsOpen(album.getId() + "", property, -1L,
                    new AlbumOpenToggleResultCallback(
                            this));
        }
    }
}
