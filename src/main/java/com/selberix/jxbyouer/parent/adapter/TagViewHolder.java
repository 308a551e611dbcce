/*
 * Holds one tag's text view and the TagAdapter it belongs to.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.TextView;

class TagViewHolder {
    final TagAdapter tagAdapter;

    TagViewHolder(TagAdapter tagAdapter) {
        super();
        this.tagAdapter = tagAdapter;
    }

    TextView tagView;
}
