package com.selberix.jxbyouer.parent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.view.BadgeView;

public class FunctionListAdapter$ViewHolder {
    @InjectView(R.id.function_text)
    TextView function_text;

    @InjectView(R.id.function_icon)
    ImageView function_icon;

    BadgeView badge;

    public FunctionListAdapter$ViewHolder(Context context, View view) {
        // Injection must run first: the badge anchors to function_icon, which stays null until
        // then.
        ButterKnife.inject(this, view);
        badge = new BadgeView(context, function_icon);
        // Badge position and margin are set once per row, when the row is built, not on each bind.
        badge.setBadgePosition(2);
        badge.setBadgeMargin(10);

    }
}
