/*
 * Starts ECChattingActivity for the activity's otherFamilyMember. ChildFamilyActivity sets that
 * member, and attaches this listener, only when the student has at least two parents.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.yuntongxun.kitsdk.ui.ECChattingActivity;

/**
 * @类描述 打开与另一位家庭成员的会话
 */
class ChildFamilyOtherMemberChatListener implements View.OnClickListener {
    final ChildFamilyActivity activity;

    ChildFamilyOtherMemberChatListener(ChildFamilyActivity activity){
        this.activity = activity;
        
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ECChattingActivity.class);
        //设定目前会话窗口
        intent.putExtra("com.yuntongxun.kitsdk.conversation.target", "" + activity.otherFamilyMember.getId());
        // Gives the chat screen that member's username under "contact_user".
        intent.putExtra("contact_user", activity.otherFamilyMember.getUsername());
        activity.startActivity(intent);

        // Runs right after startActivity so the transition applies to opening the chat.
        activity.overridePendingTransition(2130968598, 2130968599);
    }
}
