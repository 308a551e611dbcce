/*
 * Click handler for the name screen that forwards each accepted tap to
 * AlterNameActivity.usernameEditBtnClicked. Extending DebouncingOnClickListener drops repeat taps
 * that arrive before its debounce resets.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UsernameEditClickListener extends DebouncingOnClickListener {

    final AlterNameActivity$$ViewInjector injector;
    final AlterNameActivity activity;

    UsernameEditClickListener(AlterNameActivity$$ViewInjector injector, AlterNameActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.usernameEditBtnClicked();
    }
}
