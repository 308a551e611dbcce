/*
 * Answers the confirm dialog for leaving the class circle: OK asks the fragment to revoke the join
 * request, and Cancel does nothing.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * 退出班圈监听
 */
class ClassCircleDialogListener implements DialogButtonOnClickedListener {
    final ClassCircleFragment classCircleFragment;
    ClassCircleDialogListener(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }

    /**
     * No action on cancel, so the apply state stays as it was.
     */
    @Override
    public void onCancelBtnClick() {
    }

    @Override
    public void onOkBtnClick() {
        // 取消加入班圈
        classCircleFragment.revokeJoinApply();
    }
}
