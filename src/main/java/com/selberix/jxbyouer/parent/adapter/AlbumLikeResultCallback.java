package com.selberix.jxbyouer.parent.adapter;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * Updates one album's like count after the server accepts a like.
 */
class AlbumLikeResultCallback implements JSONParserCompleteListener {
    final AlbumsAdapter albumsAdapter;
    final Tb_Albums album;

    AlbumLikeResultCallback(AlbumsAdapter adapter, Tb_Albums indexAlbum) {
        super();
        this.albumsAdapter = adapter;
        album = indexAlbum;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object cache) {
        if (response.getResponseCode() == ResponseCode.ResponseCodeSuccess
                ) {
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            // The count goes up by one locally and is not re-read from the server, so each
            // accepted like adds one. A null count counts as 0, as the adapter shows it.
            album.setLikecount(album.getLikecount() == null ? 1 : album.getLikecount() + 1);
            albumsAdapter.notifyDataSetChanged();
        } else if(StringUtils.isEmpty(response.getErrorMsg()) == false){
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
        }
    }
}
