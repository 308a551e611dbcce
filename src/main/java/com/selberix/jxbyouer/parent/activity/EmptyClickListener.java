/*
 * A click listener that does nothing, so clicks on the view it is set on have no effect.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final PostAlbumsActivity activity;

    EmptyClickListener(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
