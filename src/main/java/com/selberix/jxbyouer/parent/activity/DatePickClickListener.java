/*
 * Opens a date picker preset to the date held in activity.calendar. The chosen date goes to
 * activity.dateSetListener.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickClickListener implements View.OnClickListener {
    final PostAlbumsActivity activity;

    DatePickClickListener(PostAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Calendar.MONTH is zero-based, the same as the picker's month argument, so all three
        // fields are passed without adjustment.
        new DatePickerDialog(activity, activity.dateSetListener,
                activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
