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
      Intent schoolIntent = new Intent(this.activity, TagListActivity.class);
      schoolIntent.putExtra("types", "1");
      schoolIntent.putExtra("schooltype", this.activity.schoolType.value());
      this.activity.startActivityForResult(schoolIntent, 10030);
   }
}
