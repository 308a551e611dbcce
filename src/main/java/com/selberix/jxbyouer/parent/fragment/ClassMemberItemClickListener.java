/*
 * Handles taps in the sectioned class member list, where section 0 holds the fragment's teachers
 * and any other section its students, both indexed by the position within the section. A teacher
 * other than the logged-in user opens a chat screen keyed by the teacher's user id, and a student
 * opens the child family screen with the student object passed as an extra. Both launches use the
 * same slide-in animation.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.parent.activity.ChildFamilyActivity;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

/**
 * 班级成员列表点击事件
 */

class ClassMemberItemClickListener extends PinnedHeaderListView.OnItemClickListener {
    final ClassMemberFragment classMemberFragment;
    ClassMemberItemClickListener(ClassMemberFragment classMemberFragment) {
        this.classMemberFragment = classMemberFragment;
    }

    /**
     * Taps on section headers do nothing.
     */
    @Override
    public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
        if (section == 0) {
            // 选中老师，如果不是自己就弹出聊天框
            Tb_Class_Teacher teacher = classMemberFragment.teachers.get(position);
            // User ids are compared as strings, with the teacher's id appended to an empty string,
            // so tapping your own entry opens nothing.
            if (!AccountDataService.getInstance().getLoginUserid().equals(teacher.getUserid() + "")) {
                // 跳转聊天页面
                Intent intent = new Intent(classMemberFragment.getActivity(), ECChattingActivity.class);
                intent.putExtra("com.yuntongxun.kitsdk.conversation.target", teacher.getUserid() + "");
                intent.putExtra("contact_user", teacher.getUsername());
                classMemberFragment.startActivity(intent);
                // Must run right after startActivity to apply the left-in and left-out transition
                // to that launch.
                classMemberFragment.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

            }
        } else {
            // 选中同学
            Tb_Class_student student = classMemberFragment.students.get(position);
            Intent intent = new Intent(classMemberFragment.getActivity(), ChildFamilyActivity.class);
            intent.putExtra("student", student);
            classMemberFragment.startActivity(intent);
            classMemberFragment.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);

        }
    }
}
