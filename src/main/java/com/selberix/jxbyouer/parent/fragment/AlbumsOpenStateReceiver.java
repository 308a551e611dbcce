/*
 * Applies a changed public state to one album after the change succeeds. It parses the isopen
 * extra to an int, reloads the fragment's album list, sets that state on the album whose id
 * matches albumsid and refreshes the adapter.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.Tb_Albums;

/**
 * 改变相册列表公开状态的接口广播
 */
class AlbumsOpenStateReceiver extends BroadcastReceiver {
    final ChildAlbumsFragment fragment;

    AlbumsOpenStateReceiver(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        if (action.equals("com.selberix.jxb.changeisopen.albums.success")) {

            String albumsid = intent.getStringExtra("albumsid");
            String isOpen = intent.getStringExtra("isopen");

            // -1 marks an isopen value that is missing or not a number, and the update below is
            // then skipped. "1" gives 1, but "yes" or null leaves -1. An isopen of "-1" is treated
            // the same way.
            int openstate = -1;
            try {
                openstate = Integer.parseInt(isOpen);
            } catch (Exception e) {

            }

            fragment.albumsList = fragment.albumsData.getAlbumsArrays();
            QQ360Log.e("ChildAlbumsFragment ....", "改变公开状态 相册.*****albumsList " + fragment.albumsList.size());
            if ((openstate != -1) && (fragment.albumsList != null)) {

                // Only the first album with a matching id string is updated, and then the loop
                // stops. The album object is changed in place rather than replaced.
                for (Tb_Albums albums : fragment.albumsList) {
                    if (albums.getId().toString().equals(albumsid)) {

                        albums.setIsopen(openstate);

                        QQ360Log.e("ChildAlbumsFragment ....", "改变公开状态 相册.888888888888888 " + albumsid + "  最终状态 isopen:" + openstate);
                        fragment.albumsAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

        }

    }
}
