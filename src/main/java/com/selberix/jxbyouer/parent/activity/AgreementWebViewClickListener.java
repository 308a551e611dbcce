/*
 * Opens the shared web view screen on the software license and service agreement page when the
 * register screen's agreement link is clicked. The title and page address are passed as intent
 * extras.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;

import com.selberix.jxbyouer.common.activity.WebViewActivity;

class AgreementWebViewClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    AgreementWebViewClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title","软件许可及服务协议");
        intent.putExtra("url", "http://api.service.example/static/agreement.html");
        activity.startActivity(intent);
    }
}
