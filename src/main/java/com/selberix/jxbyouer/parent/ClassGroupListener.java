/*
 * Handles the parsed reply to a class group request. On success the returned value is the group
 * id: DataInitService is asked to join that group, and the id is stored as a local contact named
 * after the class. On failure any server error message is shown as a self-dismissing prompt.
 */
package com.selberix.jxbyouer.parent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

class ClassGroupListener implements JSONParserCompleteListener {

    final DataInitService service;
	/**
	 * Class name supplied by the caller; it becomes the contact nickname.
	 */
	final String groupName;

    ClassGroupListener(DataInitService service, String groupName) {
        this.service = service;
		this.groupName = groupName;
    }

    @Override
	public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
		if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
			String classGroupId = (String) value;
            service.joinClassGroup(classGroupId);
			ECContacts contacts = new ECContacts();
			contacts.setNickname(groupName);
			contacts.setContactid(classGroupId);
			// The contact row is written even when joinClassGroup skipped the join because the
			// messaging SDK was not initialized.
			ContactSqlManager.insertContact(contacts);
		} else if (entity.getErrorMsg() != null) {
			AlertPromptManager.getInstance().showAutoDismiss(
					entity.getErrorMsg());
		}
	}

}
