/*
 * Opens the album's "more" popup menu, anchored at the activity's right button, after logging an
 * analytics event. It stores the new PopupMenu on the activity and labels the privacy item from
 * the album's isopen value (0 shows "设为私密"). It then hands item clicks to
 * AlbumsMenuItemClickListener, which reaches the activity back through this listener.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.umeng.analytics.MobclickAgent;

/**
 * @description 更多
 */
class AlbumsMoreClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    AlbumsMoreClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MobclickAgent.onEvent(activity.getApplicationContext(), "release photo");
        activity.popupMenu = new PopupMenu(activity, activity.rightButton);
        activity.popupMenu.inflate(R.menu.menu_my_try);
        activity.popupMenu.show();
        MenuItem item = activity.popupMenu.getMenu().findItem(R.id.overflow_privacy);
        if (activity.albums.getIsopen() == 0) {
            item.setTitle("设为私密");
        } else {
            item.setTitle("设为公开");
        }
        // 更多弹出菜单点击事件监听
        activity.popupMenu.setOnMenuItemClickListener(new AlbumsMenuItemClickListener(this));
    }
}
