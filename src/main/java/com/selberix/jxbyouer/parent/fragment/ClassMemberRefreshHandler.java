/*
 * Refreshes the class member list on any message by telling the fragment's member adapter its data
 * changed; the message contents are ignored.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * 班级成员刷新
 */
class ClassMemberRefreshHandler extends Handler {
    final ClassMemberFragment classMemberFragment;
    ClassMemberRefreshHandler(ClassMemberFragment classMemberFragment) {
        this.classMemberFragment = classMemberFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        classMemberFragment.memberAdapter.notifyDataSetChanged();
    }
}
