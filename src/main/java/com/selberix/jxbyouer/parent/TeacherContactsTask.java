/*
 * Background task that turns each given teacher into a contact keyed by user id and stores them
 * all with one batch insert.
 */
package com.selberix.jxbyouer.parent;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

class TeacherContactsTask extends AsyncTask<List<Tb_Class_Teacher>,Void,String> {

    final DataInitService service;

    TeacherContactsTask(DataInitService service) {
        this.service = service;
    }

    @Override
	protected String doInBackground(List<Tb_Class_Teacher>... voList) {
        // Only the first list argument is used; ClassTeacherListener passes a single list.
        List<Tb_Class_Teacher> classTeacherList = voList[0];
		List<ECContacts> contacts = new ArrayList<ECContacts>();
        for (Tb_Class_Teacher classTeacher : classTeacherList) {
			ECContacts contact = new ECContacts();
            // The numeric user id is converted by concatenation to form the contact id.
            contact.setContactid(classTeacher.getUserid() + "");
            contact.setNickname(classTeacher.getUsername());
			contacts.add(contact);
		}
		// A single insert for the whole list; unlike the parent task, no null entries are skipped.
		ContactSqlManager.insertContacts(contacts);
		return null;
	}

}
