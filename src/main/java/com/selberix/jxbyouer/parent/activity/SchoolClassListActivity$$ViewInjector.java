/*
 * Binds the class ListView into SchoolClassListActivity and routes its item clicks to
 * ClassItemClickListener; reset only clears the field.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SchoolClassListActivity$$ViewInjector<T extends SchoolClassListActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624232, "field 'listview' and method 'onItemClick'");
    // The same view is then cast to AdapterView so the item-click listener can be set on it.
    target.listview = finder.castView(view, 2131624232, "field 'listview'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new ClassItemClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    target.listview = null;
  }
}
