/*
 * Binds ClassCircleFragment's view fields to views in the inflated layout by id, and clears them
 * again. inject looks up each id in source, casts the view to the field's type and stores it on
 * target. The revoke button also gets a click listener that calls target.revocationOnClick. reset
 * nulls the same seven fields so the fragment holds no views after they are gone.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selberix.jxbyouer.R;

public class ClassCircleFragment$$ViewInjector<T extends ClassCircleFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, so every id used here must exist in
    // the layout.
    view = finder.findRequiredView(source, R.id.lv_chatlist, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_chatlist, "field 'listView'");
    view = finder.findRequiredView(source, R.id.rl_top_tab, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.rl_top_tab, "field 'topLayout'");
    view = finder.findRequiredView(source, R.id.layout_bottom, "field 'bottomLayout'");
    target.bottomLayout = finder.castView(view, R.id.layout_bottom, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.searchBtn, "field 'searchBtn'");
    target.searchBtn = finder.castView(view, R.id.searchBtn, "field 'searchBtn'");
    view = finder.findRequiredView(source, R.id.waitingLayout, "field 'waitingLayout'");
    target.waitingLayout = finder.castView(view, R.id.waitingLayout, "field 'waitingLayout'");
    view = finder.findRequiredView(source, R.id.alertTextView, "field 'alertTextView'");
    target.alertTextView = finder.castView(view, R.id.alertTextView, "field 'alertTextView'");
    view = finder.findRequiredView(source, R.id.revocateBtn, "field 'revocateBtn' and method 'revocationOnClick'");
    target.revocateBtn = finder.castView(view, R.id.revocateBtn, "field 'revocateBtn'");
    // Debouncing drops further clicks until the current one has been handled, so one tap opens one
    // confirmation dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.revocationOnClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.topLayout = null;
    target.bottomLayout = null;
    target.searchBtn = null;
    target.waitingLayout = null;
    target.alertTextView = null;
    target.revocateBtn = null;
  }
}
