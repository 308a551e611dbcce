/*
 * Removes a tag from the post screen. The TextView given at construction leaves the flow layout,
 * and the matching string leaves tagIds.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.TextView;

class TagRemoveClickListener implements View.OnClickListener {
    final PostAlbumsActivity activity;
    final TextView view;

    TagRemoveClickListener(PostAlbumsActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        activity.tagFlowLayout.removeView(view);
        // The key is read from the clicked view's tag, not from the removed view's. It must be a
        // String, or the cast throws.
        String position = (String) v.getTag();
        activity.tagIds.remove(position);
    }
}
