/*
 * Opens a birthday date picker on click, starting at the date held in the activity's calendar, and
 * reports the pick to the activity's dateSetListener.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class ShowDatePickerListener implements View.OnClickListener {
   final MyChlidActivity activity;

   ShowDatePickerListener(MyChlidActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // A new dialog is built on each click and stored on the activity, replacing any earlier one.
      this.activity.datePickerDialog = new DatePickerDialog(this.activity, this.activity.dateSetListener, this.activity.calendar.get(Calendar.YEAR), this.activity.calendar.get(Calendar.MONTH), this.activity.calendar.get(Calendar.DAY_OF_MONTH));
      this.activity.datePickerDialog.show();
   }
}
