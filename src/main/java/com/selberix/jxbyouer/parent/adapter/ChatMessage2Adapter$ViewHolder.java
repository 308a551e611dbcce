package com.selberix.jxbyouer.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.common.view.RoundImageView;

/**
 * Holds the chat row views. The fields are not private because the injector assigns them directly.
 */
class ChatMessage2Adapter$ViewHolder {
    @InjectView(R.id.listitem_chatmessage_iconimageview)
    RoundImageView iconImageView;

    @InjectView(R.id.listitem_chatmessage_mainline_nametextview)
    TextView chatNameText;

    @InjectView(R.id.listitem_chatmessage_mainline_timetextview)
    TextView chatTimeText;

    @InjectView(R.id.listitem_chatmessage_mainline_textmessageview)
    TextView contentText;

    @InjectView(R.id.listitem_chatmessage_fullseparatetextview)
    TextView longSpearteLine;

    @InjectView(R.id.listitem_chatmessage_shortseparatetextview)
    TextView shortSpearteLine;

    BadgeView badge;

    /**
     * Injection runs in the constructor, so every injected field is set once the holder exists.
     * The badge is not injected; the adapter sets it.
     */
    public ChatMessage2Adapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
