/*
 * Fills and clears the classNameText field of a ClassListAdapter.ViewHolder. The holder's
 * ButterKnife.inject call runs inject, and reset clears the field again.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ClassListAdapter$ViewHolder$$ViewInjector<T extends ClassListAdapter.ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        // Fails when the source has no view with this id; the text names the field in that error.
        view = finder.findRequiredView(source, 2131624566, "field 'classNameText'");
        target.classNameText = finder.castView(view, 2131624566, "field 'classNameText'");
    }

    @Override
    public void reset(T target) {
        target.classNameText = null;
    }
}
