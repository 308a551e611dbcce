/*
 * Forwards each checked-state change of the female option to selectuserSexFemale. Both checking
 * (true) and unchecking (false) are reported.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.CompoundButton;

class CreateChildSexFemaleListener implements CompoundButton.OnCheckedChangeListener {
  final CreateChildActivity$$ViewInjector injector;
  final CreateChildActivity activity;

  CreateChildSexFemaleListener(CreateChildActivity$$ViewInjector injector, CreateChildActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.selectuserSexFemale(isChecked);
  }
}
