/*
 * Click handler for the password screen that forwards each accepted tap to the activity's
 * changepasswordBtnClicked. Extending DebouncingOnClickListener drops repeat taps that arrive
 * before its debounce resets.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {

    final AlterPassWordActivity$$ViewInjector injector;
    final AlterPassWordActivity activity;

    ChangePasswordClickListener(AlterPassWordActivity$$ViewInjector injector, AlterPassWordActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.changepasswordBtnClicked();
    }
}
