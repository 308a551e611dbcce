/*
 * Handles the re-login that follows creating a child. It hides the loading prompt first. On
 * success it either closes the screen or advances to the next step; on failure it shows and logs
 * the error.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.simple.eventbus.EventBus;

class CreateChildLoginListener implements JSONParserCompleteListener {
  final CreateChildResultListener owner;

  CreateChildLoginListener(CreateChildResultListener owner) {
    this.owner = owner;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object returnObject) {
    AlertPromptManager.getInstance().hide();
    if (entity.getResponseCode() == ResponseCodeSuccess) {
      // In mode 3, a sticky event tagged childList is posted before the screen closes, so a
      // subscriber that registers later still receives it. Every other mode calls goNext()
      // instead.
      if (owner.activity.mode == 3) {
        EventBus.getDefault().postSticky("", "childList");
        owner.activity.finish();
      } else {
        owner.activity.goNext();
      }
    } else {
      if (entity.getErrorMsg() != null) {
        AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
      }
      QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: " + entity.getErrorMsg());
    }
  }
}
