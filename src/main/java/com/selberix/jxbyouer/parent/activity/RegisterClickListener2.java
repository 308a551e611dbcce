package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This is a debounced register button: taps in quick succession reach registerBtnClicked only
 * once.
 */
class RegisterClickListener2 extends DebouncingOnClickListener {
    final RegisterActivity$$ViewInjector injector;
    final RegisterActivity activity;

    RegisterClickListener2(RegisterActivity$$ViewInjector registerActivity$$ViewInjector, RegisterActivity activity) {
        this.injector = registerActivity$$ViewInjector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.registerBtnClicked();
    }
}
