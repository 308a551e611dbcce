/*
 * Posted to the UI thread by RecommendSchoolListener, it logs the class circle fragment's school
 * adapter and tells the adapter the school list changed. It reaches the fragment through the
 * listener's field.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.utils.QQ360Log;

class NotifyAdapterRunnable implements Runnable {

    final RecommendSchoolListener recommendSchoolListener;

    NotifyAdapterRunnable(RecommendSchoolListener recommendSchoolListener) {
        this.recommendSchoolListener = recommendSchoolListener;
    }

    @Override
    public void run() {
        QQ360Log.e("runOnUiThread ++++", recommendSchoolListener.classCircleFragment.schoolAdapter.toString());
        // 更新列表
        recommendSchoolListener.classCircleFragment.schoolAdapter.notifyDataSetChanged();
    }
}
