/*
 * Closes the class member screen when its back control is clicked.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.R;

class ClassMemberBackClickListener implements View.OnClickListener {
  final ClassMemberActivity activity;

  ClassMemberBackClickListener(ClassMemberActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
    // Runs right after finish() so that this slide-out replaces the default closing animation.
    activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
  }
}
