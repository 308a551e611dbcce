/*
 * Passes taps to SchoolActivity.applyvisiteImageViewOnClicked; the DebouncingOnClickListener base
 * ignores clicks that come too soon after one it has just passed on.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolApplyVisiteClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {

        activity.applyvisiteImageViewOnClicked();
    }

    final SchoolActivity$$ViewInjector injector;
    final SchoolActivity activity;

    SchoolApplyVisiteClickListener(SchoolActivity$$ViewInjector injector, SchoolActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }
}
