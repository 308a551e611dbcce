/*
 * Completion callback for the member list request. On success it replaces the activity's users
 * with the parsed list, registers each user by type through addUser, then appends extraUsers after
 * them; whatever the response code, it then sends message 1 so the handler rebuilds the grid
 * adapter.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_User;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ChildHomeUsersLoadListener implements JSONParserCompleteListener{
	final ChildHomeActivity activity;
	ChildHomeUsersLoadListener(ChildHomeActivity activity){
		this.activity = activity;
	}
	@SuppressWarnings("unchecked")
	@Override
	public void ParserCompleteListener(HttpResponseEntity hre, Object objectResponse) {	
		if (hre.getResponseCode() == ResponseCodeSuccess){
			activity.users = (List<Tb_User>)objectResponse;
			for(Tb_User u:activity.users){
				activity.addUser(u.getUsertype(), u);
			}
			// extraUsers are appended only after the addUser loop, so they are never passed to
			// addUser.
			for(int i=0;i< activity.extraUsers.size();i++) {
				activity.users.add(activity.extraUsers.get(i));
			}
		}
		activity.handler.obtainMessage(1).sendToTarget();
	}
}
