/*
 * Handles a like tap: logs an analytics event, takes the album from the view's tag and passes it
 * with the logged-in user's id to the adapter's likeAlbum.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.umeng.analytics.MobclickAgent;

class AlbumLikeClickListener implements View.OnClickListener {
    final AlbumsAdapter albumsAdapter;

    AlbumLikeClickListener(AlbumsAdapter adapter) {
        super();
        this.albumsAdapter = adapter;
    }

    public void onClick(View v) {
        MobclickAgent.onEvent(albumsAdapter.context, "ablums_like");
        // The view's tag must hold a Tb_Albums, or the cast throws.
        Tb_Albums album = (Tb_Albums) v.getTag();
        String userid = ""
                + AccountDataService.getInstance().getLoginUserEntity()
                .getUid();
        albumsAdapter.likeAlbum(album, userid);
    }
}
