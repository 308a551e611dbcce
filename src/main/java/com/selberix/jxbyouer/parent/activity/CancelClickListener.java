/*
 * Records the album-post cancel analytics event with MobclickAgent, then closes PostAlbumsActivity
 * without posting anything.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class CancelClickListener implements View.OnClickListener {
   final PostAlbumsActivity activity;

   CancelClickListener(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      MobclickAgent.onEvent(this.activity, "albums_post_cancel");
      this.activity.finish();
   }
}
