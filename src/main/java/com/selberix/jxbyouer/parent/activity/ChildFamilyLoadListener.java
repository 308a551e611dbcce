/*
 * Completion callback for the family albums request: on a success code it takes the first album of
 * the parsed list and posts it to the activity's handler, so showAlbum runs on the handler's
 * thread rather than in this callback.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Message;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ChildFamilyLoadListener implements JSONParserCompleteListener{
	final ChildFamilyActivity activity;
	ChildFamilyLoadListener(ChildFamilyActivity activity){
		this.activity = activity;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void ParserCompleteListener(HttpResponseEntity hre,
			Object objectResponse) {
		
		if (hre.getResponseCode() == ResponseCodeSuccess){
			List<Tb_Albums> domainObjectResponse = (List<Tb_Albums>)objectResponse;
			// A null or empty list, like a non-success code, sends nothing and leaves the album
			// already shown in place.
			if (domainObjectResponse != null && domainObjectResponse.size()>0)
			{
				Message msg = new Message();
				msg.obj = domainObjectResponse.get(0);
				msg.what = 0;
				activity.handler.sendMessage(msg);
			}
			
		}
	}
}
