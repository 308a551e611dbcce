/*
 * Builds a new popup menu anchored to the pager's right button on each tap and stores it in
 * activity.moreMenu before showing it. Item taps go to MenuItemClickListener, which reaches the
 * activity through this listener.
 */
package com.selberix.jxbyouer.parent.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.PopupMenu;

class MoreMenuClickListener implements View.OnClickListener {
    final ImagePagersActivity activity;

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        activity.moreMenu = new PopupMenu(activity, activity.rightButton);
        activity.moreMenu.inflate(2131755008);
        activity.moreMenu.show();
        activity.moreMenu.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }

    MoreMenuClickListener(ImagePagersActivity activity) {
        this.activity = activity;
    }
}
