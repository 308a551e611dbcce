/*
 * Settings screen with four rows: about, logout, welcome page and cache clearing. It also shows
 * the app version and the size of the external cache directory. All row clicks go through the
 * single onClick switch. Logout first asks for confirmation in a dialog, and the dialog gets a
 * FunctionLogoutDialogListener built on this activity. Clearing the cache wipes the ImageLoader
 * disc cache and then measures the directory again.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.FileSizeUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.VersionUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;

public class FunctionSettingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout aboutLayout, logoutLayout, welcomeLayout, clearCacheLayout;

    private TextView versionText, cacheSizeText;

    /**
     * Absolute path of the external cache directory, or null when the platform reports none; the
     * size label is computed from it either way.
     */
    private String cachePath;

    public FunctionSettingActivity() {
    }

    private void showLogoutDialog() {
        // The last two strings are the button labels; the listener holds this activity so it can
        // react to the user's choice.
        AlertPromptManager.getInstance().showAlertDialogWithText(this, "提示", "确认注销当前账号?", "再留会", "马上退出", new FunctionLogoutDialogListener(this));
    }

    /**
     * Package-visible rather than private. Nothing runs unless the messaging kit is initialized.
     * The order is: stop JPush, drop all stored conversations, then log out of the kit with a
     * FunctionLogoutSdkListener for the result.
     */
    final void logout() {
        if (ECDeviceKit.isInitialized()){
        JPushInterface.onKillProcess(GlobalContext.getInstance()); // 注销极光推送
        ConversationSqlManager.dropAll();
        ECDeviceKit.logout(new FunctionLogoutSdkListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        QQ360Log.e("FunctionSettingActivity","功能设置"+v.getId());
        switch (v.getId()) {
            case R.id.about_layout :
                startActivity(new Intent(this, AboutWeActivity.class));
                break;
            case R.id.logout_layout :
                showLogoutDialog();
                break;
            case R.id.welcome_layout :
                Intent intent = new Intent(this, WelcomeActivity.class);
                startActivity(intent);
                break;
            case R.id.clear_cache_layout :
                // The disc cache is cleared synchronously between showing and hiding the loading
                // prompt, so the prompt covers only that call.
                AlertPromptManager.getInstance().showLoadingWithMessage(FunctionSettingActivity.this, "清除缓存中...");
                ImageLoader.getInstance().clearDiscCache();
                AlertPromptManager.getInstance().hide();
                // The size is recomputed from the same cachePath, so the label reflects what is
                // left after clearing.
                cacheSizeText.setText(FileSizeUtils.getAutoFileOrFilesSize(cachePath));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_funcion_setting);
        backText.setVisibility(View.VISIBLE);
        backText.setText("功能设置");
        aboutLayout = (RelativeLayout) findViewById(R.id.about_layout);
        logoutLayout = (RelativeLayout) findViewById(R.id.logout_layout);
        welcomeLayout = (RelativeLayout) findViewById(R.id.welcome_layout);
        clearCacheLayout = (RelativeLayout) findViewById(R.id.clear_cache_layout);
        versionText = (TextView) findViewById(R.id.version_text);
        versionText.setText(VersionUtils.getVersionName(FunctionSettingActivity.this));
        cacheSizeText = (TextView) findViewById(R.id.cache_size);
        // getExternalCacheDir is called twice here; the null check protects the getAbsolutePath
        // call.
        if (getExternalCacheDir() != null) {
            cachePath = getExternalCacheDir().getAbsolutePath();
            QQ360Log.e("缓存目录为：", "cache Path:" + cachePath);
        }
        // Runs even when cachePath stayed null, so FileSizeUtils receives null in that case.
        cacheSizeText.setText(FileSizeUtils.getAutoFileOrFilesSize(cachePath));
        logoutLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        welcomeLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
    }
}
