/*
 * Passes taps to SchoolActivity.introduceImageViewOnClicked; the DebouncingOnClickListener base
 * ignores clicks that come too soon after one it has just passed on.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolIntroduceClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {

        activity.introduceImageViewOnClicked();
    }

    final SchoolActivity$$ViewInjector injector;
    final SchoolActivity activity;

    SchoolIntroduceClickListener(SchoolActivity$$ViewInjector injector, SchoolActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }
}
