/*
 * Routes taps on SeekSchoolActivity's search button to searchBtnClicked. The
 * DebouncingOnClickListener base class drops clicks that come too close together and calls doClick
 * only for the ones it lets through.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeekSchoolSearchClickListener extends DebouncingOnClickListener {
    final SeekSchoolActivity$$ViewInjector injector;
    final SeekSchoolActivity activity;

    SeekSchoolSearchClickListener(SeekSchoolActivity$$ViewInjector injector, SeekSchoolActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.searchBtnClicked();
    }
}
