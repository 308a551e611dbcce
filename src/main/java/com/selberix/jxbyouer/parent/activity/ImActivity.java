/*
 * Messaging screen with two tabs in the title bar. The left tab shows the kit's conversation list
 * and the right tab shows ClassMemberContainerFragment. Both fragments stay attached to one
 * container, and onClick only hides one and shows the other. updateTabColors repaints both buttons
 * after every change. Each time the screen stops, it broadcasts an app-wide notice with type 4.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.parent.fragment.ClassMemberContainerFragment;
import com.yuntongxun.kitsdk.fragment.ConversationListFragment;

public class ImActivity extends BaseActivity implements View.OnClickListener, ConversationListFragment.OnUpdateMsgUnreadCountsListener {

    private ConversationListFragment conversationFragment;

    private ClassMemberContainerFragment memberFragment;

    /**
     * Both fragments go into the same container once, and the member list starts hidden. Tab
     * switches only show and hide them, so each keeps its state. A recreated screen takes back the
     * two fragments it saved instead of adding new ones.
     */
    private void initView() {

        ll_titlebar.setVisibility(View.VISIBLE);
        mRadioButtonleft.setOnClickListener(this);
        mRadioButtonright.setOnClickListener(this);
        mRadioButtonleft.setChecked(true);
        mRadioButtonright.setChecked(false);
        backText.setVisibility(View.VISIBLE);
        backText.setText("返回");
        updateTabColors();
        // 默认显示聊天列表
        conversationFragment = (ConversationListFragment) getSupportFragmentManager().findFragmentByTag("frag1");
        memberFragment = (ClassMemberContainerFragment) getSupportFragmentManager().findFragmentByTag("frag2");
        if (conversationFragment == null) {
            // The hide call can use the memberFragment field directly because getMemberFragment,
            // evaluated in the add just before it, has already assigned that field.
            getSupportFragmentManager().beginTransaction().
                    add(R.id.container, getConversationFragment(), "frag1").
                    add(R.id.container, getMemberFragment(), "frag2").
                    hide(memberFragment).commit();
        }
    }

    /**
     * Creates the fragment lazily, so repeated tab clicks always act on the same instance.
     */
    private ConversationListFragment getConversationFragment() {

        if (conversationFragment == null) {
            conversationFragment = new ConversationListFragment();
        }
        return conversationFragment;
    }

    private ClassMemberContainerFragment getMemberFragment() {
        if (memberFragment == null) {
            memberFragment = new ClassMemberContainerFragment();
        }
        return memberFragment;
    }


    @Override
    public void OnUpdateMsgUnreadCounts() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radiobutton_tab_left:
                // The clicked button keeps its own checked state and the other one is unchecked
                // here, so exactly one tab looks selected.
                mRadioButtonright.setChecked(false);
                getSupportFragmentManager().beginTransaction().hide(getMemberFragment()).show(getConversationFragment()).commit();
                break;
            case R.id.radiobutton_tab_right:
                mRadioButtonleft.setChecked(false);
                getSupportFragmentManager().beginTransaction().hide(getConversationFragment()).show(getMemberFragment()).commit();
                break;
        }
        // Runs for every click, including ids the switch does not match, so the colors always
        // follow the checked flags.
        updateTabColors();
    }

    private void updateTabColors() {
        mRadioButtonleft.setBackgroundColor(mRadioButtonleft.isChecked() ? Color.WHITE : Color.TRANSPARENT);
        mRadioButtonright.setBackgroundColor(mRadioButtonright.isChecked() ? Color.WHITE : Color.TRANSPARENT);
        // Checked tab: white background with orange text (0xFFFF5B00). Unchecked tab: transparent
        // background with white text.
        mRadioButtonleft.setTextColor(mRadioButtonleft.isChecked() ? 0xFFFF5B00 : Color.WHITE);
        mRadioButtonright.setTextColor(mRadioButtonright.isChecked() ? 0xFFFF5B00 : Color.WHITE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        QQ360Log.e("tag", "init");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sent on every stop, not only on exit, with the type extra set to 4.
        Intent intent = new Intent("com.selberix.jxb.has.new");
        intent.putExtra("type", 4);
        sendBroadcast(intent);
    }
}
