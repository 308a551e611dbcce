/*
 * Starts TagListActivity for result under request code 10030. It passes types "1" and the
 * schooltype value from schoolType, and the chosen tag returns to PostAlbumsActivity under that
 * code.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.TagListActivity;

class TagClickListener implements View.OnClickListener {
   final PostAlbumsActivity activity;

   TagClickListener(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      Intent intent = new Intent(this.activity, TagListActivity.class);
      intent.putExtra("types", "1");
      intent.putExtra("schooltype", this.activity.schoolType.value());
      this.activity.startActivityForResult(intent, 10030);
   }
}
