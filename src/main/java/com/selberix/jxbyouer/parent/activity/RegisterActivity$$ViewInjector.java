/*
 * Binds the register screen's views and click handlers to a RegisterActivity. inject looks up each
 * required view by its numeric id and casts it into the matching field. It also attaches listeners
 * for the auth-code and register buttons, and reset nulls the fields again. The description
 * strings only label which field or method a missing view was meant for in ButterKnife's error
 * message.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    // The single view variable is reused for every lookup, so each listener has to be attached
    // right after its own findRequiredView, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, 2131624143, "field 'phoneEditText'");
    target.phoneEditText = finder.castView(view, 2131624143, "field 'phoneEditText'");
    view = finder.findRequiredView(source, 2131624147, "field 'passwordEditText'");
    target.passwordEditText = finder.castView(view, 2131624147, "field 'passwordEditText'");
    view = finder.findRequiredView(source, 2131624145, "field 'authCodeEditText'");
    target.authCodeEditText = finder.castView(view, 2131624145, "field 'authCodeEditText'");
    view = finder.findRequiredView(source, 2131624054, "field 'usernameEditText'");
    target.usernameEditText = finder.castView(view, 2131624054, "field 'usernameEditText'");
    view = finder.findRequiredView(source, 2131624146, "field 'getAuthcodeBtn' and method 'getAuthcodeBtnClicked'");
    target.getAuthcodeBtn = finder.castView(view, 2131624146, "field 'getAuthcodeBtn'");
    view.setOnClickListener(
      new AuthcodeClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131624160, "field 'bottomImageView'");
    target.bottomImageView = finder.castView(view, 2131624160, "field 'bottomImageView'");
    // The register button gets no field, only its click listener, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131624227, "method 'registerBtnClicked'");
    view.setOnClickListener(
      new RegisterPostClickListener(
        this, target));
  }

  /**
   * Only the field references are dropped here; the click listeners set in inject stay on the
   * views.
   */
  @Override
  public void reset(T target) {
    target.phoneEditText = null;
    target.passwordEditText = null;
    target.authCodeEditText = null;
    target.usernameEditText = null;
    target.getAuthcodeBtn = null;
    target.bottomImageView = null;
  }
}
