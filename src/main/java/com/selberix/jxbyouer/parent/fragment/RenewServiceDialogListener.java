package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.entity.IsMember;
import com.selberix.jxbyouer.listener.DialogButtonOnClickedListener;

/**
 * 续费服务 弹框 监听器
 */
class RenewServiceDialogListener implements DialogButtonOnClickedListener {


    final MemberStatusListener parentListener;
    final IsMember member;

    RenewServiceDialogListener(MemberStatusListener instance, IsMember isMember) {
        parentListener = instance;
        member = isMember;
    }

    @Override
    public void onCancelBtnClick() {

    }

    /**
     * Confirming does exactly what OpenServiceDialogListener does, passing the member's list and
     * child id to openMemberFunction; cancelling does nothing.
     */
    @Override
    public void onOkBtnClick() {

        parentListener.fragment.openMemberFunction(member.getList(), parentListener.childId);


    }
}
