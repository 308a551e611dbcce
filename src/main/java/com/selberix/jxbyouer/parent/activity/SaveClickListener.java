/*
 * Hands a save click in MyChlidActivity to saveBtnBtnClicked. Because this extends ButterKnife's
 * DebouncingOnClickListener, doClick runs in place of onClick, so rapid repeat taps are filtered
 * first.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
   final MyChlidActivity$$ViewInjector injector;
   final MyChlidActivity activity;

   SaveClickListener(MyChlidActivity$$ViewInjector injector, MyChlidActivity activity) {
      this.injector = injector;
      this.activity = activity;
   }

   public void doClick(View view) {
      this.activity.saveBtnBtnClicked();
   }
}
