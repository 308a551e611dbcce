/*
 * Flips the post screen's isPublic flag on each click and switches four views to match.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.R;

class ToggleClickListener implements View.OnClickListener {
    final PostAlbumsActivity activity;

    ToggleClickListener(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When the screen is not yet public, the date row gets the selected background, the date
        // icon hides, and the tag hint and photo area appear. The other branch reverses all four,
        // so the views and the flag stay in step as long as only this listener changes them.
        if (!activity.isPublic) {
            activity.dateLayout.setBackgroundResource(R.drawable.bg_xuanzhong);
            activity.dateIcon.setVisibility(View.GONE);
            activity.tagHintImage.setVisibility(View.VISIBLE);
            activity.photoContainer.setVisibility(View.VISIBLE);
            activity.isPublic = true;
        } else {
            activity.dateLayout.setBackgroundResource(R.drawable.bg_selectshape);
            activity.dateIcon.setVisibility(View.VISIBLE);
            activity.tagHintImage.setVisibility(View.GONE);
            activity.photoContainer.setVisibility(View.GONE);
            activity.isPublic = false;
        }
    }
}
