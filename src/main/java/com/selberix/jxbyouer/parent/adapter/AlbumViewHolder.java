/*
 * Holds references to the views of one album row, plus the adapter it belongs to. The constructor
 * leaves every view field null, so each must be assigned before use.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberix.jxbyouer.common.view.DrawableTextView;

class AlbumViewHolder {
    final AlbumsAdapter albumsAdapter;

    TextView nameView;
    TextView dateView;
    TextView timeView;
    TextView descView;
    GridView gridView;
    TextView tagView;
    DrawableTextView likeButton;
    TextView shareView;
    TextView commentView;
    ImageView avatarImage;
    ImageView lockImage;
    TextView countView;
    RelativeLayout rootLayout;

    AlbumViewHolder(AlbumsAdapter adapter) {
        super();
        this.albumsAdapter = adapter;
    }

}
