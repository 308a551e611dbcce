/*
 * Opens a student's family screen when a row in the sectioned member list is tapped. The chosen
 * student is passed as the "student" Intent extra, and the new screen slides in from the right.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Class_student;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

class ClassMemberItemClickListener extends PinnedHeaderListView.OnItemClickListener {
  final ClassMemberActivity activity;

  ClassMemberItemClickListener(ClassMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int section, int position, long id) {
    // Taps in section 0 do nothing. In any other section, the row position is used directly as an
    // index into studentList.
    if (section != 0) {
      Tb_Class_student student = activity.studentList.get(position);
      Intent intent = new Intent(activity, ChildFamilyActivity.class);
      intent.putExtra("student", student);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }
  }

  @Override
  public void onSectionClick(AdapterView<?> parent, View view, int section, long id) {

  }
}
