/*
 * Dispatches broadcasts for MainActivity by action string, each branch calling back into the
 * activity. IM kick-off results either log in again automatically or send the user to the login
 * screen. Class join, removal and rejection events show dialogs. Upload status and progress
 * actions update prompts and a progress label, and a network change reruns delayed initialisation.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;

class MainBroadcastReceiver extends BroadcastReceiver {
   final MainActivity activity;

   MainBroadcastReceiver(MainActivity activity) {
      this.activity = activity;
   }

   public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if(action.equals("com.yuntongxun.Intent_ACTION_KICK_OFF_OK")) {
         QQ360Log.e("IM Parent Thread:", "重新登录.....----------------------------" + action);
         // The loading prompt is shown before autoLogin so the user sees activity while the login
         // runs.
         AlertPromptManager.getInstance().showLoadingWithMessage(this.activity, "玩命登录中...");
         this.activity.autoLogin();
      } else if(action.equals("com.yuntongxun.Intent_ACTION_KICK_OFF_CANCEL")) {
         this.activity.gotoLogin();
      } else if(action.equals("com.selberix.jxb.apply.join.accept")) {
         QQ360Log.e("IM Parent Thread:", "加入班级成功.....----------------------------" + action);
         this.activity.showJoinAcceptedDialog();
         // After an accepted join, the dialog is shown and then the class status is rechecked.
         this.activity.ensureClassStatus();
      } else if(action.equals("com.selberix.jxb.remove.class")) {
         QQ360Log.e("IM Parent Thread:", "被移出班级.....----------------------------" + action);
         this.activity.showRemovedFromClassDialog();
      } else if(action.equals("com.selberix.jxb.exit.class.success")) {
         ;
      } else if(action.equals("com.selberix.jxb.apply.failed")) {
         QQ360Log.e("IM Parent Thread:", "审核拒绝---------------------------" + action);
         this.activity.showJoinRejectedDialog();
      } else if(action.equals("com.selberix.jxb.upload.upload.statuschange")) {
         QQ360Log.e("这里的广播", "我能收到广播啦-------------------------------");
         // The upload status view is refreshed on every status change. A message is then shown
         // when success is true, or when not uploading and msg is non-empty; so an update with
         // uploading true and success false shows nothing.
         this.activity.updateUploadStatus();
         boolean success = intent.getBooleanExtra("success", false);
         boolean uploading = intent.getBooleanExtra("uploading", false);
         String msg = intent.getStringExtra("msg");
         if(success) {
            AlertPromptManager.getInstance().showAutoDismiss(msg);
         } else if(!uploading && msg != null && msg.length() > 0) {
            AlertPromptManager.getInstance().showAutoDismiss(msg);
         }
      } else if(action.equals("com.selberix.jxb.update.network.status")) {
         // Delayed initialisation runs on every network change, connected or not; only a lost
         // connection also shows a prompt.
         this.activity.postDelayedInit();
         boolean network = intent.getBooleanExtra("network", false);
         if(!network) {
            AlertPromptManager.getInstance().showAutoDismiss("设备与网络断开连接了");
         }
      } else if(action.equals("upload_progress")) {
         String progress = intent.getStringExtra("progress");
         // A progress text beginning with 100 hides the label; any other text is shown in it and
         // made visible.
         if(progress.startsWith("100")) {
            this.activity.progressTextView.setVisibility(View.GONE);
         } else {
            this.activity.progressTextView.setText("");
            this.activity.progressTextView.setText(progress);
            this.activity.progressTextView.setVisibility(View.VISIBLE);
         }
      }

   }
}
