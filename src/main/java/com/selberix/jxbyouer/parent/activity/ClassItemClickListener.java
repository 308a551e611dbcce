/*
 * Forwards a tap on a class list row to SchoolClassListActivity.onItemClick with only the row
 * position; the clicked view and row id are dropped.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.AdapterView;

class ClassItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.onItemClick(position);
    }

    final SchoolClassListActivity$$ViewInjector injector;
    final SchoolClassListActivity activity;

    ClassItemClickListener(SchoolClassListActivity$$ViewInjector injector, SchoolClassListActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }
}
