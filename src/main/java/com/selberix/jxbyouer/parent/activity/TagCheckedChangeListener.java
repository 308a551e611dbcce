/*
 * Records the id of the tag whose radio button was checked as the album type.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.RadioGroup;

class TagCheckedChangeListener implements RadioGroup.OnCheckedChangeListener{
    final PostAlbumsActivity activity;

    TagCheckedChangeListener(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId != -1) {
            // The checked view id is used as an index into tagList, so each button's id must equal
            // its tag's position. An id of -1, meaning a cleared group, leaves albumsTypeId
            // unchanged.
            activity.albumsTypeId = activity.tagList.get(checkedId).getId();
        }
    }
}
