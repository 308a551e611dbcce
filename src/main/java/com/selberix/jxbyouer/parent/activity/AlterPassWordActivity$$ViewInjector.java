/*
 * ButterKnife injector for AlterPassWordActivity. It finds, casts and assigns the old, new and
 * confirm password fields on the target, then attaches a ChangePasswordClickListener to the change
 * button.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.R;

public class AlterPassWordActivity$$ViewInjector<T extends AlterPassWordActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.old_password_edittext, "field 'oldPasswordEditText'");
    target.oldPasswordEditText = finder.castView(view, R.id.old_password_edittext, "field 'oldPasswordEditText'");
    view = finder.findRequiredView(source, R.id.new_password_edittext, "field 'newPasswordEditText'");
    target.newPasswordEditText = finder.castView(view, R.id.new_password_edittext, "field 'newPasswordEditText'");
    view = finder.findRequiredView(source, R.id.confirm_password_edittext, "field 'confirmPasswordEditText'");
    target.confirmPasswordEditText = finder.castView(view, R.id.confirm_password_edittext, "field 'confirmPasswordEditText'");
    // The button view itself is not stored on the target; only its click listener is set, so reset
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.change_password_btn, "method 'changepasswordBtnClicked'");
    view.setOnClickListener(
      new ChangePasswordClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    // reset nulls only the three injected fields, leaving the activity without view references
    // after unbinding.
    target.oldPasswordEditText = null;
    target.newPasswordEditText = null;
    target.confirmPasswordEditText = null;
  }
}
