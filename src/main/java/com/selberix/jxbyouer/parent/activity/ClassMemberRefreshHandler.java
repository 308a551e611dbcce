package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Redraws the class member list for any message, whatever its what code, by telling the activity's
 * adapter that its data changed.
 */
class ClassMemberRefreshHandler extends Handler {
  final ClassMemberActivity activity;

  ClassMemberRefreshHandler(ClassMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    activity.adapter.notifyDataSetChanged();
  }
}
