/*
 * Background task that turns each non-null parent of each given student into a chat contact, using
 * the parent id as contact id and the username as nickname. It inserts them all in one
 * ContactSqlManager call. Only the first list passed to execute is read, and the result is always
 * null.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.AsyncTask;

import com.selberix.jxbyouer.entity.ParentVo;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 把同学家长信息存入数据库中
 */
class ParentContactsTask extends AsyncTask<List<Tb_Class_student>, Integer, String> {
    final ClassMemberFragment classMemberFragment;
    ParentContactsTask(ClassMemberFragment classMemberFragment) {
        this.classMemberFragment = classMemberFragment;
    }

    protected String saveParentContacts(List<Tb_Class_student>... studentList) {
        List<Tb_Class_student> students = studentList[0];
        List<ECContacts> contacts = new ArrayList<ECContacts>();
        for (Tb_Class_student student : students) {
            // getParentist must return a list, not null; a student without parents needs an empty
            // list.
            List<ParentVo> parentVos = student.getParentist();
            for (ParentVo parentVo : parentVos) {
                if (parentVo != null) {
                    // 把家长信息加入进去
                    ECContacts ecContacts = new ECContacts();
                    ecContacts.setContactid(parentVo.getId() + "");
                    ecContacts.setNickname(parentVo.getUsername());
                    contacts.add(ecContacts);
                }
            }
        }
        // 将联系人存入云通讯数据库中
        ContactSqlManager.insertContacts(contacts);
        return null;
    }

    @Override
    protected String doInBackground(List<Tb_Class_student>... params) {
        return saveParentContacts(params);
    }
}
