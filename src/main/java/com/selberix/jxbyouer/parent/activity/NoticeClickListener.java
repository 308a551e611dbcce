/*
 * Opens NoticeDetailActivity from NoticeActivity on any click; nothing about the clicked view goes
 * to the new screen.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

class NoticeClickListener implements View.OnClickListener {
   final NoticeActivity activity;

   NoticeClickListener(NoticeActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.startActivity(new Intent(this.activity, NoticeDetailActivity.class));
   }
}
