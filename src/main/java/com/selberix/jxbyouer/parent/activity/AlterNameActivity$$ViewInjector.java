/*
 * ButterKnife injector for AlterNameActivity. It binds the name EditText onto the target and
 * attaches a UsernameEditClickListener to the submit button; reset drops the EditText reference.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.R;

public class AlterNameActivity$$ViewInjector<T extends AlterNameActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alter_name_edittext, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.alter_name_edittext, "field 'nameEditText'");
    // findRequiredView fails when the view is missing, and the description string names the member
    // in that error.
    view = finder.findRequiredView(source, R.id.alter_name_btn, "method 'usernameEditBtnClicked'");
    view.setOnClickListener(
      new UsernameEditClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    target.nameEditText = null;
  }
}
