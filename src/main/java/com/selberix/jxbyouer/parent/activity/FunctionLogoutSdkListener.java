/*
 * Answers the SDK's logout callback by calling ECDeviceKit.unInitial() to shut the kit down.
 */
package com.selberix.jxbyouer.parent.activity;

import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.listener.OnLogoutSDKListener;

class FunctionLogoutSdkListener implements OnLogoutSDKListener {
  final FunctionSettingActivity activity;

  FunctionLogoutSdkListener(FunctionSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLogout() {
    ECDeviceKit.unInitial();
  }
}
