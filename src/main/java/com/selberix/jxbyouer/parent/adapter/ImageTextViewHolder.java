/*
 * Holds a thumbnail, a title and an icon view for one item.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextViewHolder {
    ImageView thumbView;
    TextView titleView;
    ImageView iconView;
}
