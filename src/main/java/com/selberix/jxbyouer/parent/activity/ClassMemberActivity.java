/*
 * Lists the teachers and students of the current child's class in one sectioned list. onCreate
 * makes two empty lists and gives both to ClassMemberAdapter. It then sends two separate requests,
 * one for teachers and one for students, each with its own load listener bound to this activity.
 * The fields are package-visible so those listeners, the item-click listener and the refresh
 * handler can reach them.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.ClassMemberAdapter;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.entity.Tb_Class_student;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : ClassMemberActivity <br>
 * Description : 班级成员（老师和同学） <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class ClassMemberActivity extends BaseActivity {

    /**
     * Both lists are the adapter's backing data, so loaded members must be added to these
     * instances, not to new lists.
     */
    List<Tb_Class_Teacher> teacherList;
    List<Tb_Class_student> studentList;
    BaseAdapter adapter;
    /**
     * Bound to this activity, so it can refresh the same adapter the list view uses.
     */
    Handler handler = new ClassMemberRefreshHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_member);

        backText.setVisibility(View.VISIBLE);
        backText.setText("班级成员");
        backText.setOnClickListener(new ClassMemberBackClickListener(this));

        teacherList = new ArrayList<Tb_Class_Teacher>();
        studentList = new ArrayList<Tb_Class_student>();
        adapter = new ClassMemberAdapter(this, teacherList, studentList);

        PinnedHeaderListView memberListView = (PinnedHeaderListView) findViewById(R.id.member_list_view);
        // Section headers scroll away with their rows instead of staying pinned at the top.
        memberListView.setPinHeaders(false);
        memberListView.setAdapter(adapter);
        memberListView.setOnItemClickListener(new ClassMemberItemClickListener(this));

        // 当前孩子的班级
        String classId = AccountDataService.getInstance().getChildCurrentClassId();
        // Both requests use the same class id, so teachers and students always come from one
        // class.
        ClassCircleDataService.getClassTeacher(classId, new ClassTeacherLoadListener(this));
        // The student request does not wait for the teacher request; each listener fills its own
        // list.
        ClassCircleDataService.getClassMenber(classId, new ClassStudentLoadListener(this));
    }
}
