/*
 * Forwards the register button's clicks to RegisterActivity.registerBtnClicked, keeping both the
 * injector and the activity given at construction.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This is a debounced register button: taps in quick succession reach registerBtnClicked only
 * once.
 */
class RegisterPostClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewInjector injector;
    final RegisterActivity activity;

    RegisterPostClickListener(RegisterActivity$$ViewInjector injector, RegisterActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    /**
     * Called from DebouncingOnClickListener's onClick, not directly by the view.
     */
    @Override
    public void doClick(View view) {
        activity.registerBtnClicked();
    }
}
