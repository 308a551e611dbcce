package com.selberix.jxbyouer.parent.activity;

class DelayedActionRunnable implements Runnable {
   final PostAlbumsActivity activity;

   DelayedActionRunnable(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void run() {
      this.activity.uploadAlbums();
   }
}
