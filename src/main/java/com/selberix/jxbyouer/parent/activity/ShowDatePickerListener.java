package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.view.View;

class ShowDatePickerListener implements View.OnClickListener {
   final MyChlidActivity activity;

   ShowDatePickerListener(MyChlidActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.datePickerDialog = new DatePickerDialog(this.activity, this.activity.dateSetListener, this.activity.calendar.get(1), this.activity.calendar.get(2), this.activity.calendar.get(5));
      this.activity.datePickerDialog.show();
   }
}
