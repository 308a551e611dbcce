/*
 * Back button handler for the image pager: when the activity's filterEnabled flag is set it hands
 * back the selection through returnSelection, otherwise it just finishes.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ImageBackClickListener implements View.OnClickListener {
    final ImagePagersActivity activity;

    @Override
    public void onClick(View v) {
        if (activity.filterEnabled)
            activity.returnSelection();
        else
            activity.finish();
    }

    ImageBackClickListener(ImagePagersActivity activity) {
        this.activity = activity;
    }
}
