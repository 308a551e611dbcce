/*
 * Receives the parsed teacher list of one class and removes repeated entries. It passes the result
 * to TeacherContactsTask, which saves the teachers as local contacts in the background. Otherwise
 * it shows any error message the server returned.
 */
package com.selberix.jxbyouer.parent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_Teacher;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

class ClassTeacherListener implements JSONParserCompleteListener {

    final DataInitService service;

    ClassTeacherListener(DataInitService service) {
        this.service = service;
    }

    @Override
	public void ParserCompleteListener(HttpResponseEntity entity, Object value) {
		// A failed response that carries no error message produces no prompt at all.
		if(entity.getResponseCode()==Constant.ResponseCode.ResponseCodeSuccess){
            List<Tb_Class_Teacher> classTeachers = (List<Tb_Class_Teacher>)value;
            // Entries are deduplicated with Tb_Class_Teacher.equals, keeping the first copy in
            // order; for example [T1, T2, T1] becomes [T1, T2].
            List<Tb_Class_Teacher> uniqueTeachers = new ArrayList<Tb_Class_Teacher>();
            for (Tb_Class_Teacher classTeacher : classTeachers) {
                if (uniqueTeachers.contains(classTeacher))
                    continue;
                uniqueTeachers.add(classTeacher);
            }
            // Each reply needs a new task object, since an AsyncTask can run only once.
            new TeacherContactsTask(service).execute(uniqueTeachers);
		}else if(entity.getErrorMsg()!=null){
			AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
		}
	}

}
