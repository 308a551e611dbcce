/*
 * Opens SchoolActivity for the current child's school, passing the id as a string extra, and does
 * nothing when no school id is set.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.data.service.AccountDataService;

class SchoolTitleClickListener implements View.OnClickListener {
   final PageChangeListener pageListener;

   SchoolTitleClickListener(PageChangeListener pageListener) {
      this.pageListener = pageListener;
   }

   public void onClick(View v) {
      Intent intent = new Intent(this.pageListener.activity, SchoolActivity.class);
      Long schoolId = AccountDataService.getInstance().getChildSchooolid_current();
      intent.putExtra("schoolid", "" + schoolId);
      // Null or -1 means no school: an id of -1 still builds the intent, but it is never started.
      if(schoolId != null && schoolId.intValue() != -1) {
         this.pageListener.activity.startActivity(intent);
      }

   }
}
