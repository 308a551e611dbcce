package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class CreateChildDateClickListener implements View.OnClickListener {
  final CreateChildActivity activity;

  CreateChildDateClickListener(CreateChildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Opens on the date last stored in calendar. With five arguments the second one is the
    // date-set callback, so dateSetListener receives the pick.
    new DatePickerDialog(activity,
        activity.dateSetListener,
        activity.calendar.get(Calendar.YEAR),
        activity.calendar.get(Calendar.MONTH),
        activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
  }
}
