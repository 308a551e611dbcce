/*
 * Routes clicks on the password submit button to postpasswordBtnClicked(). The debouncing base
 * discards a repeat click that lands before the previous one was handled.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordPostClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewInjector injector;
  final ForgetPasswordActivity activity;

  ForgetPasswordPostClickListener(ForgetPasswordActivity$$ViewInjector injector, ForgetPasswordActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.postpasswordBtnClicked();
  }
}
