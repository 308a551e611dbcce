/*
 * Holds the name view of one school row and its SchoolListAdapter.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.TextView;

class SchoolListViewHolder {
    final SchoolListAdapter schoolListAdapter;

    TextView nameView;

    SchoolListViewHolder(SchoolListAdapter adapter) {
        super();
        this.schoolListAdapter = adapter;
    }
}
