/*
 * Feeds a pinned-header list with two sections, teachers first and then students, and draws both
 * in the same avatar-and-name row layout. Section 0 always reads the teacher list and any other
 * section number reads the student list, so getItem, getCountForSection and getItemView must keep
 * the same split. The lists are stored as given, so a caller that changes them must notify the
 * adapter.
 */
package com.selberix.jxbyouer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.ImageLoadUtils;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.entity.Tb_Class_student;

import java.util.List;

import za.co.immedia.pinnedheaderlistview.SectionedBaseAdapter;

/**
 * 班级成员列表：第0组老师，第1组同学
 */
public class ClassMemberAdapter extends SectionedBaseAdapter {

    private Context context;
    private List<Tb_Class_Teacher> teachers;
    private List<Tb_Class_student> students;

    public ClassMemberAdapter(Context context, List<Tb_Class_Teacher> teachers, List<Tb_Class_student> students) {
        this.context = context;
        this.teachers = teachers;
        this.students = students;
    }

    @Override
    public Object getItem(int section, int position) {
        // Any section other than 0 is read as students.
        return section == 0 ? teachers.get(position) : students.get(position);
    }

    @Override
    public long getItemId(int section, int position) {
        // Ids are positions within a section, so the first teacher and the first student both get
        // id 0.
        return position;
    }

    @Override
    public int getSectionCount() {
        // Always two sections, even when one list is empty; that section then shows only its
        // header.
        return 2;
    }

    @Override
    public int getCountForSection(int section) {
        return section == 0 ? teachers.size() : students.size();
    }

    @Override
    public View getItemView(int section, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Both sections inflate the same layout, so a recycled row from either section fits
            // here.
            convertView = LayoutInflater.from(context).inflate(R.layout.listitem_avatar_message, parent, false);
        }
        TextView nameText = (TextView) convertView.findViewById(R.id.tv_name);
        ImageView avatarView = (ImageView) convertView.findViewById(R.id.iv_avatarImageView);
        if (section == 0) {
            Tb_Class_Teacher teacher = teachers.get(position);
            nameText.setText(teacher.getUsername());
            // Teacher ids go to loadAvarar and student child ids go to loadChildAvarar;
            // concatenating with an empty string turns the id into the String key the loader
            // takes.
            ImageLoadUtils.getInstance().loadAvarar(teacher.getUserid() + "", avatarView);
        } else {
            Tb_Class_student student = students.get(position);
            nameText.setText(student.getChildname());
            ImageLoadUtils.getInstance().loadChildAvarar(student.getChildid() + "", avatarView);
        }
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        // The header text is rewritten on every call, because a recycled header may come from the
        // other section.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_text, parent, false);
            // The background is set only when the header is inflated; recycled headers keep it.
            convertView.setBackgroundColor(context.getResources().getColor(R.color.page_bg));
        }
        ((TextView) convertView.findViewById(R.id.tvName)).setText(section == 0 ? "老师" : "同学");
        return convertView;
    }
}
