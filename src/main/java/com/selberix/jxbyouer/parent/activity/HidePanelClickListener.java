/*
 * Hides the detail activity's comment panel on click by setting it to GONE, undoing the VISIBLE
 * set by CommentClickListener.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {

    final AlbumsDetailActivity activity;

    HidePanelClickListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.commentPanel.setVisibility(View.GONE);
    }
}
