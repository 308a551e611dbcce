/*
 * Binds LoginActivity's layout to its fields and click handlers. inject looks up each required
 * view in source, casts three of them into the target's fields, and attaches listeners that
 * forward clicks to the matching activity methods. reset clears those fields again.
 * findRequiredView fails on a missing id, and the quoted description names the field or method
 * that needed the view.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_username_edittext, "field 'userNameEditText'");
    target.userNameEditText = finder.castView(view, R.id.login_username_edittext, "field 'userNameEditText'");
    view = finder.findRequiredView(source, R.id.login_password_edittext, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, R.id.login_password_edittext, "field 'passwordEditText'");
    view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'loginBtnClicked'");
    target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
    view.setOnClickListener(
      new LoginClickListener(
        this, target));
    // The register and forgot-password buttons get listeners but no field, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.login_register_btn, "method 'registerBtnClicked'");
    view.setOnClickListener(
      new RegisterClickListener(
        this, target));
    view = finder.findRequiredView(source, R.id.login_forget_password_btn, "method 'forgetPasswordBtnClicked'");
    view.setOnClickListener(
      new ForgetPasswordClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    target.userNameEditText = null;
    target.passwordEditText = null;
    target.loginBtn = null;
  }
}
