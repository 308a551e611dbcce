/*
 * Acts on the image pager's overflow menu. The saveImg item runs the activity's loadTask on a new
 * thread. The addAlbums item opens PostAlbumsActivity with the current image's URL under the "url"
 * extra.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    final MoreMenuClickListener listener;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.saveImg) {
            new Thread(listener.activity.loadTask).start();
        } else if (item.getItemId() == R.id.addAlbums) {
            Intent intent = new Intent(listener.activity, PostAlbumsActivity.class);
            // The URL is taken at tap time from selectedImages at startIndex, which the page
            // change listener keeps current.
            intent.putExtra("url", listener.activity.selectedImages.get(listener.activity.startIndex));
            listener.activity.startActivity(intent);
        }
        return false;
    }

    MenuItemClickListener(MoreMenuClickListener listener) {
        this.listener = listener;
    }
}
