/*
 * Receives the parsed member list of one class and drops repeated entries. It then hands the rest
 * to ParentContactsTask, which stores each student's parents as local contacts on a background
 * thread. On failure it shows any server error message.
 */
package com.selberix.jxbyouer.parent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

class ClassStudentListener implements JSONParserCompleteListener {

    final DataInitService service;

    ClassStudentListener(DataInitService service) {
        this.service = service;
    }

    @Override
	public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
		// If the code is not success and there is no error message, the response is dropped
		// without any prompt.
		if(entity.getResponseCode()==Constant.ResponseCode.ResponseCodeSuccess){
            List<Tb_Class_student> classStudentList = (List<Tb_Class_student>)value;
            // contains compares with Tb_Class_student.equals. The first occurrence is kept and the
            // original order is preserved, so [A, B, A] becomes [A, B].
            List<Tb_Class_student> uniqueStudents = new ArrayList<Tb_Class_student>();
            for (Tb_Class_student classStudent : classStudentList) {
                if (uniqueStudents.contains(classStudent))
                    continue;
                uniqueStudents.add(classStudent);
            }
            // A fresh task is made for each response, because an AsyncTask instance can be
            // executed only once.
            new ParentContactsTask(service).execute(uniqueStudents);
		}else if(entity.getErrorMsg()!=null){
			AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
		}
	}

}
