/*
 * Button callbacks for a join dialog in SchoolClassListActivity. Both fields are fixed in the
 * constructor, so each dialog gets its own listener bound to exactly one class.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.entity.Tb_Class;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * Keeps the class chosen when the dialog was built and applies to join it when OK is pressed.
 */
class ClassJoinDialogListener implements DialogButtonOnClickedListener {
    @Override
    public void onOkBtnClick() {
        // The request itself is made by the activity; the stored class is passed on unchanged.
        activity.applyJoinClass(classEntity);
    }

    /**
     * Cancelling sends no application.
     */
    @Override
    public void onCancelBtnClick() {

    }

    final SchoolClassListActivity activity;
    final Tb_Class classEntity;

    ClassJoinDialogListener(SchoolClassListActivity activity, Tb_Class classEntity) {
        this.activity = activity;
        this.classEntity = classEntity;
    }
}
