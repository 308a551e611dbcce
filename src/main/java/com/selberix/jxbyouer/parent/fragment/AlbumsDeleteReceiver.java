/*
 * Handles the broadcast sent after an album is deleted. It reloads the fragment's album list from
 * albumsData, removes the entry whose id string matches the albumsid extra, updates the empty view
 * and the adapter, and then writes the list to file under the current child's id. It reads and
 * replaces ChildAlbumsFragment fields directly, so albumsData, emptyView, albumsAdapter and child
 * must be set before a matching broadcast arrives.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;

/**
 * 删除相册的接口广播
 */
class AlbumsDeleteReceiver extends BroadcastReceiver {

    final ChildAlbumsFragment fragment;

    AlbumsDeleteReceiver(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any other action is ignored.
        if (action.equals("com.selberix.jxb.del.albums.success")) {

            String albumsid = intent.getStringExtra("albumsid");

            // The fragment's list reference is replaced by whatever albumsData returns now, and
            // the removal below acts on that same object.
            fragment.albumsList = fragment.albumsData.getAlbumsArrays();
            if (fragment.albumsList != null) {

                // The empty view is hidden here and shown again below if the removal empties the list.
                fragment.emptyView.setVisibility(View.GONE);

                Tb_Albums albums = null;
                // Ids are compared as strings, so an album with id 42 matches the extra "42". Only
                // the first match is taken.
                for (Tb_Albums item : fragment.albumsList) {
                    if (item.getId().toString().equals(albumsid)) {
                        albums = item;
                        break;
                    }
                }

                // If no album matches, the list is left unchanged but is still saved below.
                if (albums != null) {
                    fragment.albumsList.remove(albums);
                    if (fragment.albumsList.isEmpty()) fragment.emptyView.setVisibility(View.VISIBLE);
                    QQ360Log.e("ChildAlbumsFragment ....", "被删除相册.*****" + albums);
                    fragment.albumsAdapter.notifyDataSetChanged();
                }
                // The list is saved whether or not an album was removed. The key is the child id
                // as text, so child id 7 gives "7".
                AlbumsDataService.saveChildAlbumsToFile("" + fragment.child.getId(), fragment.albumsList);

            }

        }
    }
}
