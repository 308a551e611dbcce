/*
 * Stand-in for the Yuntongxun (cloopen) IM UI kit (com.yuntongxun.kitsdk), which no package
 * registry serves. There is no chat server, so no message can be sent or received: the screen
 * shows whom the conversation is with.
 */
package com.yuntongxun.kitsdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.yuntongxun.kitsdk.db.ConversationSqlManager;

/**
 * The chat screen for the contact id in RECIPIENTS, titled with the name in CONTACT_USER. Opening
 * it records the conversation.
 */
public class ECChattingActivity extends Activity {

    public static final String RECIPIENTS = "com.yuntongxun.kitsdk.conversation.target";

    public static final String CONTACT_USER = "contact_user";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra(CONTACT_USER);
        setTitle(name);
        TextView contactText = new TextView(this);
        contactText.setGravity(Gravity.CENTER);
        contactText.setText(name);
        setContentView(contactText);
        ConversationSqlManager.insertConversation(getIntent().getStringExtra(RECIPIENTS));
    }
}
