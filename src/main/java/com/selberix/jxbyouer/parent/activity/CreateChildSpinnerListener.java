/*
 * Forwards spinner selections to selectuserType along with the chosen position. Clearing the
 * selection is ignored.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;

class CreateChildSpinnerListener implements AdapterView.OnItemSelectedListener {
  final CreateChildActivity$$ViewInjector injector;
  final CreateChildActivity activity;
  final ButterKnife.Finder finder;

  CreateChildSpinnerListener(CreateChildActivity$$ViewInjector injector, CreateChildActivity activity, ButterKnife.Finder finder) {
    this.injector = injector;
    this.activity = activity;
    this.finder = finder;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // castParam casts the AdapterView to Spinner. If the cast fails, it uses these method names
    // and parameter indexes to describe the failing call.
    activity.selectuserType((Spinner) finder.castParam(parent, "onItemSelected", 0, "selectuserType", 0), position);
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
