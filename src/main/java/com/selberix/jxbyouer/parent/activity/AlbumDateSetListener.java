/*
 * Applies a date picked in the album-posting date picker to PostAlbumsActivity. It writes both the
 * visible date label and the activity's shared calendar, so later reads of either see the same
 * day.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class AlbumDateSetListener implements DatePickerDialog.OnDateSetListener {
   final PostAlbumsActivity activity;

   AlbumDateSetListener(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      // monthOfYear is zero-based, so the label adds 1 (March arrives as 2 and is shown as 3),
      // while the calendar takes it unchanged.
      this.activity.dateText.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
      this.activity.calendar.set(Calendar.YEAR, year);
      this.activity.calendar.set(Calendar.MONTH, monthOfYear);
      this.activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
   }
}
