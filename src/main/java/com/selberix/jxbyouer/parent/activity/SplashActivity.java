/*
 * Shows the launch screen, then picks the next screen after a two-second delay. onCreate hides the
 * action bar, calls ShortCutUtils.create and posts SplashDelayRunnable, which is built with this
 * activity. onDestroy removes that runnable. jumpToNextPage sends a first-time user to
 * WelcomeActivity, a user with the logout flag set or no logged-in account to LoginActivity, and
 * anyone else to MainActivity, and it finishes the splash screen in every case.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.ShortCutUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;

/**
 * @类描述 启动页
 */

public class SplashActivity extends BaseActivity {


    private Handler handler = new Handler();
    private Runnable delayRunnable = new SplashDelayRunnable(this);

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving with Back before the delay ends drops the jump to the next page.
        handler.removeCallbacks(delayRunnable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(2130903124);
        ShortCutUtils.create(SplashActivity.this,this,getString(2131165343),2130838291);
        handler.postDelayed(delayRunnable,2000);
    }

    final void jumpToNextPage() {
        // The default is false, so with nothing stored the welcome pages are shown;
        // WelcomeActivity stores true.
        boolean welcomeShown = LocalConfigManager.readSecureBoolean(this, "key_of_first_time", false);
        QQ360Log.e("SplashActivity", "第一次打开应用" + welcomeShown);
        Intent intent;
        if (!welcomeShown) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            // The logout flag defaults to true, so with no stored flag the login screen is chosen
            // even if an account entity exists.
            if (LocalConfigManager.readSecureBoolean(this, "key_of_logout_flag", true) || AccountDataService.getInstance().getLoginUserEntity() == null) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else {
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

}
