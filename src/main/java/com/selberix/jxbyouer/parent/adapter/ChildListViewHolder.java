/*
 * Holds the avatar, name, time and subtitle views of one child row, with a reference to its
 * ChildListAdapter.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.TextView;

import com.selberix.jxbyouer.common.view.RoundImageView;

class ChildListViewHolder {
    final ChildListAdapter childListAdapter;

    RoundImageView avatarView;
    TextView nameView;
    TextView timeView;
    TextView subtitleView;

    ChildListViewHolder(ChildListAdapter adapter) {
        super();
        this.childListAdapter = adapter;
    }

}
