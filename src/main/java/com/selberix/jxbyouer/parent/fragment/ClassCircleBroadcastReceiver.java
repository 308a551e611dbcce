/*
 * Receives broadcasts for the class circle fragment and picks a reload by action. The
 * enter-class-circle action reloads the child's class list only while the stored apply status is
 * waiting, and any other action makes the fragment re-check the child's apply state.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AccountDataService;

class ClassCircleBroadcastReceiver extends BroadcastReceiver {
    final ClassCircleFragment classCircleFragment;
    ClassCircleBroadcastReceiver(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Logs at error level on every broadcast, before any action check.
        QQ360Log.e("我已经收到广播啦：", "----------------------------");
        if (intent.getAction().equals("com.qqi360.parent.enter.classcirle")) {
            // 进入班圈
            // 等待审核状态
            if (AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusWating) {
                // 加载当前孩子的班级状态
                classCircleFragment.loadChildClassList();
            }
        } else {
            // 加载当前孩子的班级状态
            classCircleFragment.checkChildApplyState();
        }
    }
}
