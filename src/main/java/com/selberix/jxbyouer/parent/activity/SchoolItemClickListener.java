/*
 * Opens SchoolActivity for the school tapped in SeekSchoolActivity's result list, passing the
 * Tb_School as an Intent extra, which requires it to be Serializable or Parcelable.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.entity.Tb_School;

class SchoolItemClickListener implements AdapterView.OnItemClickListener {
    final SeekSchoolActivity activity;

    SchoolItemClickListener(SeekSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.schools directly, so the list view must show that list in the
        // same order with no header rows before it.
        Tb_School school = activity.schools.get(position);
        Intent intent = new Intent(activity, SchoolActivity.class);
        intent.putExtra("school", school);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_fade_out);
    }
}
