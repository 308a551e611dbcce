/*
 * Displays one notice passed as the serializable "notice" extra: its title, its creation time
 * formatted as year-month-day hours:minutes, and its content. Without the extra, the three views
 * keep their layout text.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.entity.Tb_Notice;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : NoticeDetailActivity <br>
 * Description : 通知详情，extra notice（Tb_Notice，可无） <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class NoticeDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);

        backText.setVisibility(View.VISIBLE);
        backText.setText("详情");

        // getSerializableExtra returns null when the extra is absent, which the check below
        // handles; a value of another type would fail the cast.
        Tb_Notice notice = (Tb_Notice) getIntent().getSerializableExtra("notice");
        if (notice != null) {
            ((TextView) findViewById(R.id.notice_title)).setText(notice.getTitle());
            ((TextView) findViewById(R.id.notice_time)).setText(DateUtils.longTimeToString(notice.getCreatetime(), "yyyy-MM-dd HH:mm"));
            ((TextView) findViewById(R.id.notice_content)).setText(notice.getContent());
        }
    }
}
