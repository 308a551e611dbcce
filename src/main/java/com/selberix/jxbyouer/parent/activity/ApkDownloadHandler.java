/*
 * Streams a download into the given file and reports its state to MainActivity's handler as empty
 * messages: -1 on failure, 1 on each progress step and 2 on success.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

class ApkDownloadHandler extends FileAsyncHttpResponseHandler {
   final MainActivity activity;

   ApkDownloadHandler(MainActivity activity, File file) {
      super(file);
      this.activity = activity;
   }

   public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
      this.activity.handler.sendEmptyMessage(-1);
   }

   public void onProgress(int bytesWritten, int totalSize) {
      // downloadPercent is written before message 1 so the handler reads the new value; the
      // product is taken in long so bytes times 100 cannot overflow int, e.g. 512000 of 2048000
      // bytes gives 25.
      this.activity.downloadPercent = (int) (bytesWritten * 100L / totalSize);
      this.activity.handler.sendEmptyMessage(1);
      QQ360Log.e("下载进度：", "下载进度:" + bytesWritten * 100L / totalSize + "%");
   }

   public void onSuccess(int statusCode, Header[] headers, File file) {
      this.activity.handler.sendEmptyMessage(2);
   }
}
