/*
 * Handles the parsed reply to a class-student-list request made for a ClassCircleFragment. On
 * success it stores the list on the fragment's child, on the account's user children and in
 * persisted storage keyed by the child id, then picks a next step from the list size and the
 * current join apply status. On failure it only shows the server's error message, and only when
 * one is present.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ClassStudentListListener implements JSONParserCompleteListener {
  final ClassCircleFragment fragment;
  ClassStudentListListener(ClassCircleFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
    if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
        // The domains object is cast to a raw List with no check, so callers must pass a List
        // whenever the code is success.
        List studentList = (List) domains;
        QQ360Log.e("学生的班级列表",studentList.toString()+" size:"+studentList.size());
        fragment.child.setClassStudentList(studentList);
        AccountDataService.getInstance().getUserChildren().setClassStudentList(studentList);
        ObjectPresistenerUtils.saveLastChildClass(fragment.getActivity(), fragment.child.getId() + "", fragment.child.getClassStudentList());
        // A non-empty list sets the apply status to accepted, shows the loading view and posts
        // message 0 to the fragment's handler.
        if (studentList.size() > 0) {
            AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept);
            fragment.showLoadingView();
            fragment.handler.sendEmptyMessage(0);
        } else if (AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept) {
            AccountDataService.getInstance().setApplyStatus(Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);
            fragment.loadRecommendSchools(fragment.schoolType, false);
        } else {
            fragment.checkApplyBinding();
        }
    } else {
        if (response.getErrorMsg() != null) {
            AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
        }
    }
  }
}
