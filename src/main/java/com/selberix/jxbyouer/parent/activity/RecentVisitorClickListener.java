package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

/**
 * @description 最近浏览
 */
class RecentVisitorClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    RecentVisitorClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Sends the album's child id under "childid", the only extra RecentlyVisitorActivity
        // reads.
        Intent intent = new Intent(activity, RecentlyVisitorActivity.class);
        intent.putExtra("childid", "" + activity.albums.getChildid());
        activity.startActivity(intent);
    }
}
