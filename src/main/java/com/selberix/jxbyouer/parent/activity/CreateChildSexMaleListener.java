/*
 * Forwards each checked-state change of the male option to selectuserSexMale. Both checking (true)
 * and unchecking (false) are reported.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.CompoundButton;

class CreateChildSexMaleListener implements CompoundButton.OnCheckedChangeListener {
  final CreateChildActivity$$ViewInjector injector;
  final CreateChildActivity activity;

  CreateChildSexMaleListener(CreateChildActivity$$ViewInjector injector, CreateChildActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.selectuserSexMale(isChecked);
  }
}
