/*
 * Passes taps to SchoolActivity.teseImageViewOnClicked; the DebouncingOnClickListener base ignores
 * clicks that come too soon after one it has just passed on.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SchoolSpecialClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {

        activity.teseImageViewOnClicked();
    }

    final SchoolActivity$$ViewInjector injector;
    final SchoolActivity activity;

    SchoolSpecialClickListener(SchoolActivity$$ViewInjector injector, SchoolActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }
}
