/*
 * Handles the payment credential reply. On success it saves orderNo as the activity's orderId and
 * passes the full JSON text to startPayment. On failure it shows any error and logs it.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import org.json.JSONObject;

class GetMemberPayCredentialListener implements JSONParserCompleteListener {
  final GetMemberFunctionActivity activity;

  GetMemberPayCredentialListener(GetMemberFunctionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void ParserCompleteListener(HttpResponseEntity entity, Object returnObject) {
    if (entity.getResponseCode() == ResponseCodeSuccess) {
      try {
        JSONObject object = (JSONObject) returnObject;
        // orderId is set before startPayment runs. A missing orderNo, or a reply that is not a
        // JSONObject, throws before payment starts and only prints a stack trace.
        activity.orderId = object.getString("orderNo");
        activity.startPayment(returnObject.toString());
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      if (entity.getErrorMsg() != null) {
        AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
      }
      QQ360Log.e("网络连接失败", " 获取支付凭证失败 " + entity.getErrorMsg());
    }
  }
}
