/*
 * Merges a loaded list of class students into the member fragment's student list, then saves their
 * parents as chat contacts in the background. It posts message 1 so the fragment's handler redraws
 * the list. On failure only a non-null server error is shown.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * 班级同学加载成功监听
 */
class ClassStudentLoadListener implements JSONParserCompleteListener {
    final ClassMemberFragment classMemberFragment;
    ClassStudentLoadListener(ClassMemberFragment classMemberFragment) {
        this.classMemberFragment = classMemberFragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object response) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // 添加同学信息
            List<Tb_Class_student> students = (List<Tb_Class_student>) response;
            QQ360Log.e("加载班级成员完成", students.size() + "");
            // 添加同学
            for (Tb_Class_student student : students) {
                // contains relies on Tb_Class_student.equals, so repeated loads append only
                // entries judged new.
                if (!classMemberFragment.students.contains(student)) {
                    classMemberFragment.students.add(student);
                }
            }
            // 保存同学家长的联系人信息
            new ParentContactsTask(classMemberFragment).execute(classMemberFragment.students);
            classMemberFragment.handler.sendEmptyMessage(1);
        } else {
            if(responseEntity.getErrorMsg()!=null)
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
