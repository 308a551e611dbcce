/*
 * Requests the school list again on the class circle fragment for three broadcast actions.
 * Exit-class and remove-class always request it. Main login-success requests it only when the
 * user's children have no class students and the top layout is gone. Other actions are ignored.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;

/**
 * 用户登陆成功、退出班级或移出班级广播
 */
class LoginBroadcastReceiver extends BroadcastReceiver {
    final ClassCircleFragment classCircleFragment;

    LoginBroadcastReceiver(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.selberix.jxb.login.success.main")) {
            // 处理启动页面登陆
            if(AccountDataService.getInstance().getUserChildren().getClassStudentList().size() == 0 && classCircleFragment.topLayout.getVisibility() == View.GONE) {
                classCircleFragment.requestSchoolList();
            }
        } else if (intent.getAction().equals("com.selberix.jxb.exit.class.success")) {
            // 需要重新刷新学校
            classCircleFragment.requestSchoolList();
        } else if(intent.getAction().equals("com.selberix.jxb.remove.class")) {
            // 移出家长班级需要刷新
            classCircleFragment.requestSchoolList();
        }
    }
}
