/*
 * Binds the fragment's child header views, the function grid and the iv_safe image to the
 * fragment's fields after its layout is inflated, and clears those fields again on reset. inject
 * looks up each view in the source by id and casts it to the field's type. reset nulls the same
 * eleven fields, so the fragment keeps no views once its view is destroyed.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class ClassCircle2Fragment$$ViewInjector<T extends ClassCircle2Fragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails, naming the quoted field, when the id is absent from source, so every
   * view listed here must exist in the inflated layout. castView then converts the view to the
   * target field's type and fails on a type mismatch. Each lookup and its cast must use the same
   * id.
   */
  @Override public void inject(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624460, "field 'dabaoIcon'");
    target.dabaoIcon = finder.castView(view, 2131624460, "field 'dabaoIcon'");
    view = finder.findRequiredView(source,2131624461, "field 'dabaoText'");
    target.dabaoText = finder.castView(view, 2131624461, "field 'dabaoText'");
    view = finder.findRequiredView(source,2131624458, "field 'dabaoLayout'");
    target.dabaoLayout = finder.castView(view, 2131624458, "field 'dabaoLayout'");

    view = finder.findRequiredView(source,2131624463, "field 'sanbaoIcon'");
    target.sanbaoIcon = finder.castView(view, 2131624463, "field 'sanbaoIcon'");
    view = finder.findRequiredView(source,2131624464, "field 'sanbaoText'");
    target.sanbaoText = finder.castView(view, 2131624464, "field 'sanbaoText'");
    view = finder.findRequiredView(source,2131624459, "field 'sanbaoLayout'");
    target.sanbaoLayout = finder.castView(view, 2131624459, "field 'sanbaoLayout'");

    view = finder.findRequiredView(source,2131624465, "field 'erbaoIcon'");
    target.erbaoIcon = finder.castView(view, 2131624465, "field 'erbaoIcon'");
    view = finder.findRequiredView(source,2131624466, "field 'erbaoText'");
    target.erbaoText = finder.castView(view, 2131624466, "field 'erbaoText'");
    view = finder.findRequiredView(source,2131624462, "field 'erbaoLayout'");
    target.erbaoLayout = finder.castView(view, 2131624462, "field 'erbaoLayout'");
    view = finder.findRequiredView(source, 2131624474, "field 'gridView'");
    target.gridView = finder.castView(view, 2131624474, "field 'gridView'");
    view = finder.findRequiredView(source, 2131624472, "field 'iv_safe'");
    target.iv_safe = finder.castView(view, 2131624472, "field 'iv_safe'");
  }

  /**
   * Must mirror inject field for field. A field bound in inject but left out here would keep its
   * view referenced after the fragment's view is gone.
   */
  @Override public void reset(T target) {
    target.dabaoIcon = null;
    target.dabaoText = null;
    target.dabaoLayout = null;

    target.sanbaoIcon = null;
    target.sanbaoText = null;
    target.sanbaoLayout = null;

    target.erbaoIcon = null;
    target.erbaoText = null;
    target.erbaoLayout = null;

    target.gridView = null;
    target.iv_safe = null;
  }
}
