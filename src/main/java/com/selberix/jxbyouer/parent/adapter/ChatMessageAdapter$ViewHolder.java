package com.selberix.jxbyouer.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.BadgeView;
import com.selberix.jxbyouer.common.view.RoundImageView;

/**
 * View holder for a chat row. Its fields stay package-visible so the injector can set them
 * directly.
 */
class ChatMessageAdapter$ViewHolder {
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
     * The views are injected as the holder is built. The badge field is left for the adapter to
     * fill.
     */
    public ChatMessageAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }
}
