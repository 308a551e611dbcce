/*
 * Notice list screen: onCreate sets the layout, labels the back text and attaches
 * NoticeClickListener to the single notice_item view in the layout.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : NoticeActivity <br>
 * Description : 通知 <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class NoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);

        backText.setVisibility(View.VISIBLE);
        backText.setText("通知");
        findViewById(R.id.notice_item).setOnClickListener(new NoticeClickListener(this));
    }
}
