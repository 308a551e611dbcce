/*
 * Closes the child family screen when the view is clicked: it finishes the activity, then applies
 * the given transition pair.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

/**
 * @类描述 点击关闭页面
 */
class ChildFamilyBackClickListener implements View.OnClickListener {
    final ChildFamilyActivity activity;

    ChildFamilyBackClickListener(ChildFamilyActivity activity){
        this.activity = activity;
        
    }


    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130968600, 2130968601);
    }
}
