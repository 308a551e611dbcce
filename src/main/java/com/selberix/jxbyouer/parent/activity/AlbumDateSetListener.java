package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class AlbumDateSetListener implements DatePickerDialog.OnDateSetListener {
   final PostAlbumsActivity activity;

   AlbumDateSetListener(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
      this.activity.dateText.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
      this.activity.calendar.set(1, year);
      this.activity.calendar.set(2, monthOfYear);
      this.activity.calendar.set(5, dayOfMonth);
   }
}
