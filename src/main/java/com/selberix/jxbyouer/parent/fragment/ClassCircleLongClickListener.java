/*
 * Long-press handler for the class circle list; it checks whether the stored apply status is
 * accept but takes no action in either case.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.data.service.AccountDataService;

class ClassCircleLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {
    final ClassCircleFragment classCircleFragment;

    ClassCircleLongClickListener(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // 已加入班级时暂无操作
        if (AccountDataService.getInstance().getApplyStatus() == Constant.QQ360JoinApplyStatus.QQ360JoinApplyStatusAccept) {
        }
        // Returning false reports the long press as not consumed, so the list's normal handling
        // goes on.
        return false;
    }
}
