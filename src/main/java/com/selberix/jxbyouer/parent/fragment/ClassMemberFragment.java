/*
 * Lists the teachers and students of the child's class in a pinned-header list. onActivityCreated
 * creates empty teachers and students lists and wraps both in one ClassMemberAdapter. It then
 * requests teachers and members for a class id taken from the child's class entries. Replies go to
 * ClassTeacherLoadListener and ClassStudentLoadListener.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.ClassMemberAdapter;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

public class ClassMemberFragment extends BaseFragment{

    private View rootView;
    private PinnedHeaderListView memberListView;

    ClassMemberAdapter memberAdapter;
    private boolean loaded = false;
    private String classId = "";
    private String className;
    List<Tb_Class_student> students;
    List<Tb_Class_Teacher> teachers;
    Handler handler = new ClassMemberRefreshHandler(this);


    /**
     * The loop leaves the class id of the last entry in the child's class list. An empty class
     * list leaves the id empty.
     */
    private void loadClassMembers() {
        List<Tb_Class_student> studentList = AccountDataService.getInstance().getUserChildren().getClassStudentList();
        String ClassId ="";
        for (Tb_Class_student classe : studentList) {
            ClassId = "" + classe.getClassid();

        }
        ClassCircleDataService.getClassMenber(ClassId, new ClassStudentLoadListener(this));
    }


    /**
     * Same last-entry rule, but it writes the classId and className fields rather than a local.
     */
    private void loadClassTeachers() {
        List<Tb_Class_student> studentList = AccountDataService.getInstance().getUserChildren().getClassStudentList();
        for (Tb_Class_student classe : studentList) {
            classId = "" + classe.getClassid();
            className=classe.getClassname();
        }
        ClassCircleDataService.getClassTeacher(classId, new ClassTeacherLoadListener(this));
    }


    /**
     * The child id goes into the fragment arguments under the key childid.
     */
    public static ClassMemberFragment newInstance(String childId) {
        ClassMemberFragment fragment = new ClassMemberFragment();
        Bundle args = new Bundle();
        args.putString("childid", childId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        students = new ArrayList<Tb_Class_student>();
        teachers = new ArrayList<Tb_Class_Teacher>();

        memberListView = (PinnedHeaderListView) rootView.findViewById(R.id.member_list_view);
        memberListView.setPinHeaders(false);


        // The adapter is built on the two list objects created just above, before either load
        // starts.
        memberAdapter = new ClassMemberAdapter(getActivity(), teachers, students);
        memberListView.setAdapter(memberAdapter);
        memberListView.setOnItemClickListener(new ClassMemberItemClickListener(this));
        // Teachers are requested first, then members; both requests go out back to back without
        // waiting for a reply.
        loadClassTeachers();
        loadClassMembers();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated against container without attaching, so the fragment manager adds it.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_class_member, container, false);
        return rootView;
    }


}
