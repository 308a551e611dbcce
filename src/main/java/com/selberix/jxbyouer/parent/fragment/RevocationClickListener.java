/*
 * Debounced ButterKnife click listener that forwards each click to the fragment's
 * revocationOnClick.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevocationClickListener extends DebouncingOnClickListener {
  final ClassCircleFragment$$ViewInjector injector;
  final ClassCircleFragment fragment;
  RevocationClickListener(ClassCircleFragment$$ViewInjector injector, ClassCircleFragment fragment) {
    this.injector = injector;

    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.revocationOnClick();
  }
}
