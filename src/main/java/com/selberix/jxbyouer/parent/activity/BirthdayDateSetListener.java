/*
 * Checks a birthday picked in MyChlidActivity's date picker against today. Only a date that is not
 * in the future is written to the birthday label and the activity's calendar; otherwise a
 * self-dismissing prompt appears and nothing else changes.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.selberix.jxbyouer.common.view.AlertPromptManager;

import java.util.Calendar;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
   final MyChlidActivity activity;

   BirthdayDateSetListener(MyChlidActivity activity) {
      this.activity = activity;
   }

   public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      // Today's day, month and year are stored on the activity before the comparison, so these
      // fields are overwritten on every pick, accepted or not.
      this.activity.dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
      this.activity.month = Calendar.getInstance().get(Calendar.MONTH);
      this.activity.year = Calendar.getInstance().get(Calendar.YEAR);
      // only dates up to and including today are accepted
      if(year < this.activity.year || (year == this.activity.year && (monthOfYear < this.activity.month || (monthOfYear == this.activity.month && dayOfMonth <= this.activity.dayOfMonth)))) {
         // The month is shown one-based, e.g. a pick of 2015, monthOfYear 0, day 9 shows 2015-1-9.
         this.activity.birthdayText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
         this.activity.calendar.set(Calendar.YEAR, year);
         this.activity.calendar.set(Calendar.MONTH, monthOfYear);
         this.activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
      } else {
         AlertPromptManager.getInstance().showAutoDismiss("请输入今日之前有效日期");
      }

   }
}
