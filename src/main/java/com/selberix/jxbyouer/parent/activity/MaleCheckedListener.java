/*
 * Forwards check-state changes of the male option to MyChlidActivity.selectuserSexMale; the
 * injector reference is kept but not read here.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.CompoundButton;

class MaleCheckedListener implements CompoundButton.OnCheckedChangeListener {
   final MyChlidActivity$$ViewInjector injector;
   final MyChlidActivity activity;

   MaleCheckedListener(MyChlidActivity$$ViewInjector injector, MyChlidActivity activity) {
      this.injector = injector;
      this.activity = activity;
   }

   public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
      // The checked flag is passed unchanged, so unchecking also reaches the activity.
      this.activity.selectuserSexMale(checked);
   }
}
