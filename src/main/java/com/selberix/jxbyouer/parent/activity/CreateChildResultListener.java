/*
 * Reads ret and msg from the create-child reply and shows msg. On ret 0 it logs the last user in
 * again, with CreateChildLoginListener handling that result. Any other code is logged along with
 * the response code and error.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.json.JSONObject;

class CreateChildResultListener implements JSONParserCompleteListener {
  final CreateChildActivity activity;

  CreateChildResultListener(CreateChildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object result) {
    // If reading ret throws, ret stays -1 and msg stays empty, so the failure branch runs. If only
    // msg is missing, ret keeps its parsed value.
    int ret = -1;
    String msg = "";
    JSONObject object = (JSONObject) result;
    try {
      ret = object.getInt("ret");
      msg = object.getString("msg");
    } catch (Exception e) {
    }
    AlertPromptManager.getInstance().showAutoDismiss(msg);
    if (ret == 0) {
      AccountDataService.loginLastLoginuser(false, new CreateChildLoginListener(this));
    } else {
      QQ360Log.e("创建孩子失败", "**********   " + entity.getResponseCode() + "  " + entity.getErrorMsg());
      AlertPromptManager.getInstance().showAutoDismiss(msg);
    }
  }
}
