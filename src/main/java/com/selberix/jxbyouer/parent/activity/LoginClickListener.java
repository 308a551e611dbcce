/*
 * Debounced login button handler bound by the login view injector. DebouncingOnClickListener
 * routes the tap to doClick, which calls LoginActivity.loginBtnClicked.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewInjector injector;
    final LoginActivity activity;

    @Override
    public void doClick(View view) {
        activity.loginBtnClicked();
    }

    LoginClickListener(LoginActivity$$ViewInjector injector, LoginActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }
}
