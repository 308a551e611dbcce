/*
 * ButterKnife view binding for CreateChildActivity. inject looks up each required view in the
 * source and stores the ones the activity marks with @InjectView. It also attaches listener
 * objects that forward events to the activity's annotated handlers. reset nulls the three stored
 * view fields but leaves the listeners on the views. inject must run after the layout is set,
 * because findRequiredView fails on an absent id.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.R;

public class CreateChildActivity$$ViewInjector<T extends CreateChildActivity> implements Injector<T> {

  @Override
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.child_name_edittext, "field 'childNameEditText'");
    target.childNameEditText = finder.castView(view, R.id.child_name_edittext, "field 'childNameEditText'");
    view = finder.findRequiredView(source, R.id.child_birthday_text, "field 'birthdayText'");
    target.birthdayText = finder.castView(view, R.id.child_birthday_text, "field 'birthdayText'");
    // The radio buttons get change listeners only; no field keeps them.
    view = finder.findRequiredView(source, R.id.child_sex_male, "method 'selectuserSexMale'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CreateChildSexMaleListener(
        this, target));
    view = finder.findRequiredView(source, R.id.child_sex_female, "method 'selectuserSexFemale'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CreateChildSexFemaleListener(
        this, target));
    // One lookup serves both the stored spinner field and its item-selected listener, which also
    // gets the finder.
    view = finder.findRequiredView(source, R.id.user_type_spinner, "field 'userTypeSpinner' and method 'selectuserType'");
    target.userTypeSpinner = finder.castView(view, R.id.user_type_spinner, "field 'userTypeSpinner'");
    ((AdapterView<?>) view).setOnItemSelectedListener(
      new CreateChildSpinnerListener(
        this, target, finder));
    // The next button is only wired for clicks and is not stored.
    view = finder.findRequiredView(source, R.id.create_child_next_btn, "method 'nextBtnClicked'");
    view.setOnClickListener(
      new CreateChildNextClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    target.childNameEditText = null;
    target.birthdayText = null;
    target.userTypeSpinner = null;
  }
}
