/*
 * Merges a parsed teacher list into the activity's teacherList, skipping teachers already present.
 * It logs the new size and posts message 1 to the activity's handler to refresh the list. A failed
 * response shows the error text only when it is not null.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ClassTeacherLoadListener implements JSONParserCompleteListener {
  final ClassMemberActivity activity;

  ClassTeacherLoadListener(ClassMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object returnObject) {
    if (entity.getResponseCode() == ResponseCodeSuccess) {
      List<Tb_Class_Teacher> teachers = (List<Tb_Class_Teacher>) returnObject;
      for (Tb_Class_Teacher teacher : teachers) {

        // contains compares with Tb_Class_Teacher's equals, so loading the same teachers twice
        // leaves one copy of each.
        if (!activity.teacherList.contains(teacher)) {
          activity.teacherList.add(teacher);
        }
      }
      QQ360Log.e("加载班级老师完成", activity.teacherList.size() +"");
      activity.handler.sendEmptyMessage(1);
    } else if (entity.getErrorMsg() != null) {
      AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
    }
  }
}
