/*
 * Holds a single image view for one item.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.ImageView;

class ImageViewHolder {
    ImageView imageView;
}
