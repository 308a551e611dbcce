/*
 * Opens CreateSchoolActivity when the view it is attached to in SeekSchoolActivity is clicked,
 * leaving the search screen on the back stack beneath it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.CreateSchoolActivity;

class CreateSchoolClickListener implements View.OnClickListener {
    final SeekSchoolActivity activity;

    CreateSchoolClickListener(SeekSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CreateSchoolActivity.class);
        activity.startActivity(intent);
    }
}
