/*
 * ButterKnife binding for ForgetPasswordActivity. inject finds the phone, code and password inputs
 * and the code button, and stores them in the activity's fields. It also attaches click listeners
 * that forward to getAuthcodeBtnClicked and postpasswordBtnClicked. reset clears the four view
 * fields and leaves the listeners attached.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.R;

public class ForgetPasswordActivity$$ViewInjector<T extends ForgetPasswordActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.forget_phone_edittext, "field 'phoneEditText'");
    target.phoneEditText = finder.castView(view, R.id.forget_phone_edittext, "field 'phoneEditText'");
    view = finder.findRequiredView(source, R.id.forget_authcode_edittext, "field 'authCodeEditText'");
    target.authCodeEditText = finder.castView(view, R.id.forget_authcode_edittext, "field 'authCodeEditText'");
    view = finder.findRequiredView(source, R.id.forget_password_edittext, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.forget_password_edittext, "field 'passwordEditText'");
    // The same view is both stored as getAuthcodeBtn and given its click listener, from a single
    // lookup.
    view = finder.findRequiredView(source, R.id.forget_getauthcode_btn, "field 'getAuthcodeBtn' and method 'getAuthcodeBtnClicked'");
    target.getAuthcodeBtn = finder.castView(view, R.id.forget_getauthcode_btn, "field 'getAuthcodeBtn'");
    view.setOnClickListener(
      new ForgetPasswordAuthcodeClickListener(
        this, target));
    // The submit button gets only a click listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.forget_post_btn, "method 'postpasswordBtnClicked'");
    view.setOnClickListener(
      new ForgetPasswordPostClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    // These references stay null until inject runs again.
    target.phoneEditText = null;
    target.authCodeEditText = null;
    target.passwordEditText = null;
    target.getAuthcodeBtn = null;
  }
}
