/*
 * Click handler that opens the school search screen from the class circle fragment, with no
 * extras, result request or custom transition; every click starts it again.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.parent.activity.SeekSchoolActivity;

/**
 * 添加学校
 */
class SeekSchoolClickListener implements View.OnClickListener {
    final ClassCircleFragment classCircleFragment;

    SeekSchoolClickListener(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(classCircleFragment.getActivity(), SeekSchoolActivity.class);
        classCircleFragment.startActivity(intent);
    }
}
