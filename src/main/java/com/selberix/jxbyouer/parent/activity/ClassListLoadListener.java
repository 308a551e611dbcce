/*
 * Handles the parsed class-list reply for SchoolClassListActivity: on success it appends the
 * classes to the activity's list and refreshes its adapter, otherwise it shows the server's error.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class ClassListLoadListener implements JSONParserCompleteListener {

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object result) {
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Class> list = (List<Tb_Class>) result;
            // Appends without clearing, so entries already in the list stay ahead of the new ones.
            activity.classes.addAll(list);
            activity.classAdapter.notifyDataSetChanged();
        } else {
            // No prompt appears when the error message is null.
            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }
        }
    }

    final SchoolClassListActivity activity;

    ClassListLoadListener(SchoolClassListActivity activity) {
        this.activity = activity;
    }
}
