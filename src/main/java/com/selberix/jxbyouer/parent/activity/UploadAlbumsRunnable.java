/*
 * Wraps PostAlbumsActivity.uploadAlbums as a Runnable, so the upload runs on whichever thread
 * calls run.
 */
package com.selberix.jxbyouer.parent.activity;

class UploadAlbumsRunnable implements Runnable {
   final PostAlbumsActivity activity;

   UploadAlbumsRunnable(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void run() {
      this.activity.uploadAlbums();
   }
}
