/*
 * Merges a parsed student list into the activity's studentList, skipping students it already
 * holds. It then posts message 1 to the activity's handler so the list is redrawn. A failed
 * response instead shows the server's error text, but only when there is one.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ClassStudentLoadListener implements JSONParserCompleteListener {
  final ClassMemberActivity activity;

  ClassStudentLoadListener(ClassMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object returnObject) {
    if (entity.getResponseCode() == ResponseCodeSuccess) {
      List<Tb_Class_student> students = (List<Tb_Class_student>) returnObject;
      QQ360Log.e("加载班级成员完成", activity.teacherList.size() +"");
      for (Tb_Class_student student : students) {

        // contains compares with Tb_Class_student's equals, so loading the same students again
        // adds no second copy of any of them.
        if (!activity.studentList.contains(student)) {
          activity.studentList.add(student);
        }
      }
      activity.handler.sendEmptyMessage(1);
    } else if (entity.getErrorMsg() != null) {
      AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
    }
  }
}
