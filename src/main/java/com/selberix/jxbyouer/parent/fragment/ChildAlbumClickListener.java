/*
 * Click listener that stores a ChildAlbumsFragment reference, which its onClick body never reads.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.view.View;

class ChildAlbumClickListener implements View.OnClickListener {

    final ChildAlbumsFragment fragment;

    ChildAlbumClickListener(
            final ChildAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored.
    }

}
