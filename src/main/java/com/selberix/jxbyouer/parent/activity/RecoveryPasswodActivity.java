package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : RecoveryPasswodActivity <br>
 * Description : 找回密码页面 <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class RecoveryPasswodActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; no views are looked up or wired here.
        setContentView(R.layout.activity_recovery_password);
    }

}
