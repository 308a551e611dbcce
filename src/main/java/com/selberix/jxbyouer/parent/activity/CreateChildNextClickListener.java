/*
 * Forwards next-button clicks to nextBtnClicked(). The DebouncingOnClickListener base ignores
 * further clicks until the current one has been handled, so a quick double tap gives one call.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CreateChildNextClickListener extends DebouncingOnClickListener {
  final CreateChildActivity$$ViewInjector injector;
  final CreateChildActivity activity;

  CreateChildNextClickListener(CreateChildActivity$$ViewInjector injector, CreateChildActivity activity) {
    this.injector = injector;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.nextBtnClicked();
  }
}
