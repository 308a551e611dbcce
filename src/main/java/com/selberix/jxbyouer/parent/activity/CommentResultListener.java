/*
 * Handles the server reply to posting a comment in AlbumsDetailActivity. On success it hides the
 * comment panel, raises the album's comment count locally, relabels the comment button, reloads
 * comments from page 1 and sends what = 1 to the activity's handler. On failure it shows and logs
 * the error.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Message;
import android.view.View;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class CommentResultListener implements JSONParserCompleteListener {
   final AlbumsDetailActivity activity;

   CommentResultListener(AlbumsDetailActivity activity) {
      this.activity = activity;
   }

   public void ParserCompleteListener(HttpResponseEntity result, Object data) {
      AlertPromptManager.getInstance().hide();
      if(result.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
         AlertPromptManager.getInstance().showAutoDismiss(result.getErrorMsg());
         this.activity.commentPanel.setVisibility(View.INVISIBLE);
         // A null count is treated as 0, so the first comment yields 1 without another server
         // call.
         this.activity.albums.setComcount((this.activity.albums.getComcount() == null ? 0 : this.activity.albums.getComcount()) + 1);
         this.activity.commentButton.setText(this.activity.albums == null?"评论(0)":"评论(" + (this.activity.albums.getComcount() == null?"0":this.activity.albums.getComcount() + ")"));
         // The album id is passed as a string, with page 1 so the list restarts from its first
         // page.
         this.activity.refreshComments("" + this.activity.albums.getId(), 1);
         Message msg = new Message();
         msg.what = 1;
         this.activity.handler.sendMessage(msg);
      } else {
         AlertPromptManager.getInstance().showAutoDismiss("评论失败，请重试,错误原因:" + result.getErrorMsg());
         QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: " + result.getErrorMsg());
      }

   }
}
