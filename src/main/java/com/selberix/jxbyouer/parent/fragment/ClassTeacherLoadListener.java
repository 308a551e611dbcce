/*
 * Merges a loaded list of class teachers into the member fragment's teacher list and saves them as
 * chat contacts in a background task. It then posts message 1 so the fragment's handler redraws
 * the list. On failure only a non-null server error is shown.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * 班级老师加载成功监听
 */
class ClassTeacherLoadListener implements JSONParserCompleteListener{
    final ClassMemberFragment classMemberFragment;
    ClassTeacherLoadListener(ClassMemberFragment classMemberFragment) {
        this.classMemberFragment = classMemberFragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object response) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Class_Teacher> teachers = (List<Tb_Class_Teacher>) response;
            // 添加老师信息
            for (Tb_Class_Teacher teacher : teachers) {
                // Duplicates are judged by Tb_Class_teacher.equals, so only new entries are
                // appended.
                if (!classMemberFragment.teachers.contains(teacher)) {
                    classMemberFragment.teachers.add(teacher);
                }
            }
            // 保存班级老师信息
            new TeacherContactsTask(classMemberFragment).execute(classMemberFragment.teachers);
            // Logs the total teacher count after merging, not the size of this batch.
            QQ360Log.e("加载班级老师完成", classMemberFragment.teachers.size() + "");
            classMemberFragment.handler.sendEmptyMessage(1);
        } else {
            if(responseEntity.getErrorMsg()!=null)
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
