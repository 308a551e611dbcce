/*
 * About screen: shows the header title and fills the version text from VersionUtils.getVersionName
 * for this app.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.VersionUtils;

/**
 * @类描述 关于我们
 */
public class AboutWeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutwe);

        // backText comes from BaseActivity; this screen makes it visible and uses it as its title.
        backText.setVisibility(View.VISIBLE);
        backText.setText("关于我们");

        TextView versionText = (TextView) findViewById(R.id.about_version_text);
        versionText.setText("版本号：" + VersionUtils.getVersionName(this));
    }

}
