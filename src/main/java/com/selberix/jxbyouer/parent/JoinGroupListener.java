/*
 * Join-group callback from the messaging SDK; its completion handler does nothing with the error
 * or the group id.
 */
package com.selberix.jxbyouer.parent;

import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;

class JoinGroupListener implements ECGroupManager.OnJoinGroupListener {

    final DataInitService service;

    JoinGroupListener(DataInitService service) {
        this.service = service;
    }

    @Override
	public void onJoinGroupComplete(ECError error, String groupId) {
	}
}
