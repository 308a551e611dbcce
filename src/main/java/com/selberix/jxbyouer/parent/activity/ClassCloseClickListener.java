/*
 * Closes the class-list screen on click by finishing SchoolClassListActivity and then setting its
 * exit animations from two resource ids.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class ClassCloseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        activity.finish();
        activity.overridePendingTransition(2130968600, 2130968601);
    }

    final SchoolClassListActivity activity;

    ClassCloseClickListener(SchoolClassListActivity activity) {
        this.activity = activity;
    }

}
