/*
 * Routes a click on the post button straight to PostAlbumsActivity.postAlbums; the clicked view is
 * not used.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

class PostButtonClickListener implements View.OnClickListener {
   final PostAlbumsActivity activity;

   PostButtonClickListener(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void onClick(View v) {
      this.activity.postAlbums();
   }
}
