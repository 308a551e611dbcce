/*
 * Holds the avatar, name, time and subtitle views of one row.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.TextView;

import com.selberix.jxbyouer.common.view.RoundImageView;

class AvatarViewHolder {
    RoundImageView avatarView;
    TextView nameView;
    TextView timeView;
    TextView subtitleView;
}
