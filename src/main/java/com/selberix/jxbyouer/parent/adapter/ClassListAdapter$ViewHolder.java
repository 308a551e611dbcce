package com.selberix.jxbyouer.parent.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.selberix.jxbyouer.R;

class ClassListAdapter$ViewHolder {
    @InjectView(R.id.item_classname)
    TextView classNameText;

    /**
     * Binds classNameText when a row is first inflated.
     */
    public ClassListAdapter$ViewHolder(View view) {
        ButterKnife.inject(this, view);
    }


}
