/*
 * Broadcast receiver that removes the album whose id matches the "albumsid" extra, saves the
 * remaining list to file and refreshes the albums adapter.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;

class ClassAlbumsDeleteReceiver extends BroadcastReceiver{
	final ClassAlbumsAcitivity activity;
	ClassAlbumsDeleteReceiver(ClassAlbumsAcitivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		String albumsid = intent.getStringExtra("albumsid");
		for (Tb_Albums a : activity.albums) {
			// getId() is turned into text by string concatenation so it can be compared with the
			// extra.
			if (albumsid.equals(a.getId() + "")) {
				activity.albums.remove(a);
				// Leaving the loop right after remove stops the for-each from stepping over the
				// changed list, which would throw ConcurrentModificationException.
				break;
			}
		}
		// The list is saved and the adapter refreshed even when no album matched.
		ClassCircleDataService.saveClassAlbumsToFile(activity.context, activity.albums);
		activity.albumsAdapter.notifyDataSetChanged();
	}

}
