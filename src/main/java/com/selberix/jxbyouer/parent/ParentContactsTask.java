/*
 * Background task that turns the parents of each given student into contacts, skipping null parent
 * entries. It writes them all to the local contact database in one insertContacts call.
 */
package com.selberix.jxbyouer.parent;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.ParentVo;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

class ParentContactsTask extends AsyncTask<List<Tb_Class_student>,Void,String> {

    final DataInitService service;

    ParentContactsTask(DataInitService service) {
        this.service = service;
    }

    @Override
	protected String doInBackground(List<Tb_Class_student>... voList) {
        // Only the first argument is read; ClassStudentListener passes exactly one list.
        List<Tb_Class_student> classStudentList = voList[0];
		List<ECContacts> contacts = new ArrayList<ECContacts>();
        for (Tb_Class_student classStudent : classStudentList) {
            for (ParentVo parent : classStudent.getParentist()) {
                if (parent == null)
                    continue;
                ECContacts contact = new ECContacts();
                // The numeric parent id becomes the string contact id by concatenation.
                contact.setContactid(parent.getId() + "");
                contact.setNickname(parent.getUsername());
                contacts.add(contact);
            }
        }
		// One batch insert after both loops; when no parents are found, an empty list still
		// reaches insertContacts.
		ContactSqlManager.insertContacts(contacts);
		// Nothing reads the task result, so null is returned.
		return null;
	}

}
