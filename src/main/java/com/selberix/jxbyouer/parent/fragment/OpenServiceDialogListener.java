package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.entity.IsMember;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * 开通服务 弹框 监听器
 */
class OpenServiceDialogListener implements DialogButtonOnClickedListener {

    final MemberStatusListener parentListener;
    final IsMember member;

    OpenServiceDialogListener(MemberStatusListener instance, IsMember isMember) {
        parentListener = instance;
        member = isMember;
    }

    @Override
    public void onCancelBtnClick() {

    }

    /**
     * Confirming passes the member's list and the child id to openMemberFunction; cancelling does
     * nothing.
     */
    @Override
    public void onOkBtnClick() {

        parentListener.fragment.openMemberFunction(member.getList(), parentListener.childId);

    }
}
