/*
 * Holds the photo, name, content and time views of one recent-visitor row, plus its
 * RecentlyVisitorAdapter.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RecentVisitorViewHolder {
    final RecentlyVisitorAdapter visitorAdapter;

    ImageView photoView;
    TextView nameView;
    TextView contentView;
    TextView timeView;

    RecentVisitorViewHolder(RecentlyVisitorAdapter adapter) {
        super();
        this.visitorAdapter = adapter;
    }

}
