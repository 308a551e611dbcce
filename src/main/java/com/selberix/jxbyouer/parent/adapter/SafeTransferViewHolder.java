/*
 * Holds the icon, title and amount views of one row, with a reference to its SafeTransferAdapter.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class SafeTransferViewHolder {
    final SafeTransferAdapter transferAdapter;

    ImageView iconView;
    TextView titleView;
    TextView amountView;

    SafeTransferViewHolder(SafeTransferAdapter adapter) {
        super();
        this.transferAdapter = adapter;
    }

}
