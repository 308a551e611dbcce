/*
 * Sends clicks on the register screen's verification code button to
 * RegisterActivity.getAuthcodeBtnClicked. The debouncing base class drops rapid repeat clicks.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuthcodeClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewInjector injector;
    final RegisterActivity activity;

    AuthcodeClickListener(RegisterActivity$$ViewInjector injector, RegisterActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.getAuthcodeBtnClicked();
    }
}
