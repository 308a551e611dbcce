/*
 * Completion callback for one page of class albums. On success it merges new albums into the
 * activity's list, skipping ones already there, sorts the list with AlbumsComparator and signals
 * the refresh handler: message 1 marks the last page, message 0 an ordinary finish. On failure it
 * ends the refresh, moves the page counter back and shows the error text.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;
import com.selberix.jxbyouer.common.utils.AlbumsComparator;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

class ClassAlbumsLoadListener implements JSONParserCompleteListener{
	final ClassAlbumsAcitivity activity;
	final int page;

	ClassAlbumsLoadListener(ClassAlbumsAcitivity activity,final int page){
		this.activity = activity;
		this.page = page;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void ParserCompleteListener(HttpResponseEntity hre,
			Object objectResponse) {
		if (hre.getResponseCode() == ResponseCodeSuccess){
			List<Tb_Albums> domainObjectResponse = (List<Tb_Albums>)objectResponse;
			for (Tb_Albums album : domainObjectResponse) {
				if (!activity.albums.contains(album))
					activity.albums.add(album);
			}
			Collections.sort(activity.albums, new AlbumsComparator());
			// A page with fewer than 10 albums is taken as the last one; for example, 7 results
			// send message 1 after one second.
			if (domainObjectResponse.size() < 10) {
				activity.handler.sendEmptyMessageDelayed(1,1000);
			}else{
				// Page 1 finishes at once; later pages wait one second before the handler
				// completes the refresh.
				if (page == 1)
					activity.handler.sendEmptyMessage(0);
				else
					activity.handler.sendEmptyMessageDelayed(0,1000);
			}
		} 
		else{
			// The refresh ends; a later page that failed is asked for again by the next pull-up.
			activity.refreshListView.onRefreshComplete();
			if (page > 1)
				activity.page--;
			if (hre.getErrorMsg() != null) {
				AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
			}
		}
		
	}
}
