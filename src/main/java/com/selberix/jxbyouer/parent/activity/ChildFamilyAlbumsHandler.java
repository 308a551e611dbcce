/*
 * Handler that takes the album carried in a message's obj and has ChildFamilyActivity show it; the
 * what code is not checked, so every message is treated as an album.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

import com.selberix.jxbyouer.entity.Tb_Albums;

class ChildFamilyAlbumsHandler extends Handler{
	final ChildFamilyActivity activity;
	ChildFamilyAlbumsHandler(ChildFamilyActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		activity.showAlbum((Tb_Albums) msg.obj);
	};
}
