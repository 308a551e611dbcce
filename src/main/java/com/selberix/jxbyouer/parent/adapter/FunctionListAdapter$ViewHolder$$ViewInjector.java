/*
 * Fills and clears the function_text and function_icon fields of a FunctionListAdapter.ViewHolder
 * when that holder's ButterKnife.inject call runs.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class FunctionListAdapter$ViewHolder$$ViewInjector<T extends FunctionListAdapter.ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails when the source has no view with that id, and castView
        // assigns the result to the field's type.
        view = finder.findRequiredView(source, 2131624543, "field 'function_text'");
        target.function_text = finder.castView(view, 2131624543, "field 'function_text'");
        view = finder.findRequiredView(source, 2131624542, "field 'function_icon'");
        target.function_icon = finder.castView(view, 2131624542, "field 'function_icon'");
    }

    @Override
    public void reset(T target) {
        target.function_text = null;
        target.function_icon = null;
    }
}
