/*
 * Likes the album shown in the detail activity: it logs an analytics event, then calls likeAlbums
 * with that album and the logged-in user's uid converted to a string.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.umeng.analytics.MobclickAgent;

/**
 * @description 赞
 */
class LikeClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    LikeClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity,"ablums_like_detail");
        activity.likeAlbums(activity.albums, AccountDataService.getInstance().getLoginUserEntity().getUid() + "");
    }
}
