/*
 * Handles the auto-login reply for MainActivity. It always hides the loading prompt first, shows
 * the identity failure dialog on a password error, and otherwise, when a current child is loaded,
 * broadcasts login success and calls onLoginReady.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AutoLoginResultListener implements JSONParserCompleteListener {
   final MainActivity activity;

   AutoLoginResultListener(MainActivity activity) {
      this.activity = activity;
   }

   public void ParserCompleteListener(HttpResponseEntity result, Object data) {
      AlertPromptManager.getInstance().hide();
      if(result.getResponseCode() == Constant.ResponseCode.ResponseCodePasswordError) {
         this.activity.showIdentityFailDialog();
      } else if(AccountDataService.getInstance().getUserChildren() != null) {
         this.activity.sendBroadcast(new Intent("com.selberix.jxb.login.success.main"));
         this.activity.onLoginReady();
      }

   }
}
