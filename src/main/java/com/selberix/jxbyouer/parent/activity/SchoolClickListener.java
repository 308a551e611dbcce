/*
 * Opens SchoolActivity for the current child's school and passes the id as a string extra. Nothing
 * opens when the id is null or -1.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;

class SchoolClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SchoolActivity.class);
        Long schoolId = AccountDataService.getInstance().getChildSchooolid_current();
        // The extra is built before the check, so an id of 12 becomes "12".
        intent.putExtra("schoolid", schoolId + "");
        if (schoolId != null && schoolId.intValue() != -1)
            activity.startActivity(intent);
    }

    SchoolClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
