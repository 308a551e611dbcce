/*
 * Handles the server reply to a child-profile update from MyChlidActivity. On success it copies
 * the activity's name and sex, plus the birthday given at construction, into AccountDataService's
 * cached children record, closes the activity and broadcasts an update action for other screens.
 * On failure it only shows the server message.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ChildInfoUpdateListener implements JSONParserCompleteListener {
   final MyChlidActivity activity;
   /**
    * The birthday is fixed when the listener is created, unlike name and sex, which are read from
    * the activity when the reply arrives.
    */
   final Long birthday;

   ChildInfoUpdateListener(MyChlidActivity activity, Long birthday) {
      this.activity = activity;
      this.birthday = birthday;
   }

   public void ParserCompleteListener(HttpResponseEntity result, Object data) {
      // The loading prompt is hidden before any result message is shown, whatever the outcome.
      AlertPromptManager.getInstance().hide();
      AlertPromptManager.getInstance().showAutoDismiss(result.getErrorMsg());
      if(result.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
         AccountDataService.getInstance().getUserChildren().setChildname(this.activity.childName);
         AccountDataService.getInstance().getUserChildren().setBirthday(this.birthday);
         AccountDataService.getInstance().getUserChildren().setSex(this.activity.sex);
         this.activity.finish();
         this.activity.sendBroadcast(new Intent("com.selberix.jxb.update.children.info"));
      } else if(result.getErrorMsg() != null) {
         AlertPromptManager.getInstance().showAutoDismiss(result.getErrorMsg());
      }

   }
}
