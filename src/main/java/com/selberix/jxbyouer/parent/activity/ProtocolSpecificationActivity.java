/*
 * Shows the agreement page in a WebView with JavaScript and wide viewport enabled, followed by an
 * agree checkbox and button. onCreate sets the layout before initWebView looks up its views, and
 * the button's listener is constructed with this activity.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : ProtocolSpecificationActivity <br>
 * Description : 协议规范界面 <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class ProtocolSpecificationActivity extends BaseActivity {

    private WebView webView;
    CheckBox agreeCheckBox;
    private Button agreeButton;


    //初始化
    private void initWebView() {

        // Must run after setContentView, since these views come from
        // activity_protocol_specification.
        webView = (WebView) findViewById(R.id.wv_protocol);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // NORMAL layout leaves page columns unchanged while the wide viewport honours the page's
        // own width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.loadUrl("http://agreement.example/app/agree.html");

        agreeCheckBox = (CheckBox)findViewById(R.id.ck_agree);
        agreeButton = (Button)findViewById(R.id.btn_agreement);
        agreeButton.setOnClickListener(new AgreementResultClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_specification);

        backText.setVisibility(View.VISIBLE);
        backText.setText("协议说明");
        initWebView();
    }
}
