/*
 * Connects MyChlidActivity's layout to its fields and handlers. inject looks up each required view
 * in source and casts five of them into the activity's fields. It routes the two sex radio
 * buttons' checked changes to listener objects and the save button's clicks to another. reset
 * nulls the five fields. A missing view id makes findRequiredView fail, and the quoted description
 * names the field or method that needed it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.selberix.jxbyouer.R;

public class MyChlidActivity$$ViewInjector<T extends MyChlidActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_child_avatar_image, "field 'avatarImage'");
    target.avatarImage = finder.castView(view, R.id.my_child_avatar_image, "field 'avatarImage'");
    view = finder.findRequiredView(source, R.id.my_child_name_edittext, "field 'childNameEditText'");
    target.childNameEditText = finder.castView(view, R.id.my_child_name_edittext, "field 'childNameEditText'");
    view = finder.findRequiredView(source, R.id.my_child_birthday_text, "field 'birthdayText'");
    target.birthdayText = finder.castView(view, R.id.my_child_birthday_text, "field 'birthdayText'");
    view = finder.findRequiredView(source, R.id.my_child_sex_male, "field 'maleRadioButton' and method 'selectuserSexMale'");
    // The same view is cast to CompoundButton for the listener, because setOnCheckedChangeListener
    // is declared there and not on View.
    target.maleRadioButton = finder.castView(view, R.id.my_child_sex_male, "field 'maleRadioButton'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new MaleCheckedListener(
        this, target));
    view = finder.findRequiredView(source, R.id.my_child_sex_female, "field 'femaleRadioButton' and method 'selectuserSexFemale'");
    target.femaleRadioButton = finder.castView(view, R.id.my_child_sex_female, "field 'femaleRadioButton'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new FemaleCheckedListener(
        this, target));
    // The save button gets a click listener only and no field, so reset leaves it alone.
    view = finder.findRequiredView(source, R.id.my_child_save_btn, "method 'saveBtnBtnClicked'");
    view.setOnClickListener(
      new SaveClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    target.avatarImage = null;
    target.childNameEditText = null;
    target.birthdayText = null;
    target.maleRadioButton = null;
    target.femaleRadioButton = null;
  }
}
