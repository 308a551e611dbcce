/*
 * Saves a picked date as the child's birthday text and into the activity's calendar.
 * CreateChildDateClickListener reopens the date dialog on that calendar.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class CreateChildDateSetListener implements DatePickerDialog.OnDateSetListener {
  final CreateChildActivity activity;

  CreateChildDateSetListener(CreateChildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    // monthOfYear counts from 0, so month index 0 and day 5 show as year-1-5, with no zero
    // padding.
    activity.birthdayText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    activity.calendar.set(Calendar.YEAR, year);
    activity.calendar.set(Calendar.MONTH, monthOfYear);
    activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
  }
}
