/*
 * Binds the search button of SeekSchoolActivity by view id at inject time, and reset does nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.ButterKnife;

public class SeekSchoolActivity$$ViewInjector<T extends SeekSchoolActivity> implements ButterKnife.Injector<T> {
  @Override
  public void reset(T target) {
  }

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife uses the description string only to report a required view that cannot be found.
    view = (View) finder.findRequiredView(source, 2131624252, "method 'searchBtnClicked'");
    view.setOnClickListener(new SeekSchoolSearchClickListener(this, target));
  }
}
