/*
 * Background task that saves each given teacher as a chat contact, with the user id as contact id
 * and the username as nickname. It inserts the whole batch in one ContactSqlManager call. Only the
 * first list passed to execute is used, and the result is always null.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 把班级老师信息存入数据库中
 */
class TeacherContactsTask extends AsyncTask<List<Tb_Class_Teacher>, Integer, String> {
    final ClassMemberFragment classMemberFragment;
    TeacherContactsTask(ClassMemberFragment classMemberFragment) {
        this.classMemberFragment = classMemberFragment;
    }

    protected String saveTeacherContacts(List<Tb_Class_Teacher>... teacherList) {
        List<Tb_Class_Teacher> teachers = teacherList[0];
        List<ECContacts> contacts = new ArrayList<ECContacts>();
        // No null check is made here, so each teacher entry must be non-null.
        for (Tb_Class_Teacher teacher : teachers) {
            // 把老师信息加入进去
            ECContacts ecContacts = new ECContacts();
            ecContacts.setContactid(teacher.getUserid() + "");
            ecContacts.setNickname(teacher.getUsername());
            contacts.add(ecContacts);
        }
        ContactSqlManager.insertContacts(contacts);
        return null;
    }

    @Override
    protected String doInBackground(List<Tb_Class_Teacher>... params) {
        return saveTeacherContacts(params);
    }
}
