/*
 * Hands each click on the view it is attached to to AlbumsDetailActivity.forward, with no other
 * work.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    ForwardClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.forward();
    }
}
