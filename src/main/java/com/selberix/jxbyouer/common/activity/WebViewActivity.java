/*
 * Opens the page at extra "url" in an in-app WebView with JavaScript on, and uses extra "title" as
 * the page title.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selberix.jxbyouer.R;

/**
 * 网页页面：显示extra "url"的网页，标题为extra "title"
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        backText.setVisibility(View.VISIBLE);
        backText.setText(getIntent().getStringExtra("title"));

        WebView webView = (WebView) findViewById(R.id.webview);
        // JavaScript is enabled before loadUrl, so scripts on the first page also run.
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页面打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
