/*
 * Confirming the exit dialog asks the server to remove the current child from the child's current
 * class, and hands the reply to RemoveMemberListener; cancelling does nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

class ClassExitDialogListener implements DialogButtonOnClickedListener {
    @Override
    public void onOkBtnClick() {
        // 移除班级
        Long childid = AccountDataService.getInstance().getUserChildren().getId();
        String clsid = AccountDataService.getInstance().getChildCurrentClassId();
        String exitreason = AccountDataService.getInstance().getLoginUserid();
        // Long.valueOf throws if the stored class id is null or not numeric; the logged-in user id
        // is passed as exitreason.
        ClassCircleDataService.removeMember(childid, Long.valueOf(clsid), exitreason, new RemoveMemberListener(this));
    }

    @Override
    public void onCancelBtnClick() {

    }

    final SchoolActivity activity;

    ClassExitDialogListener(SchoolActivity activity) {
        this.activity = activity;
    }
}
