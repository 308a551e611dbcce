/*
 * Login screen. onCreate inflates the layout, binds the views through ButterKnife, disables the
 * login button and pre-fills the last phone used; text watchers on both inputs then govern the
 * button. A click shows a loading prompt and sends the phone and password to
 * AccountDataService.login, with a LoginResponseListener for the reply. onLoginSuccess clears the
 * stored logout flag, opens MainActivity and finishes this screen.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    @InjectView(R.id.login_username_edittext)
    EditText userNameEditText;
    @InjectView(R.id.login_password_edittext)
    EditText passwordEditText;
    @InjectView(R.id.login_btn)
    Button loginBtn;

    @OnClick(R.id.login_btn)
    public void loginBtnClicked() {
        // Both fields are read untrimmed and sent exactly as typed.
        String phoneString = userNameEditText.getText().toString();
        String passwordString = passwordEditText.getText().toString();
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "登录中...");
        AccountDataService.login(phoneString, passwordString, new LoginResponseListener(this));
    }

    @OnClick(R.id.login_register_btn)
    public void registerBtnClicked() {
        // 注册前先填写孩子信息
        startActivity(new Intent(this, CreateChildActivity.class));
    }

    @OnClick(R.id.login_forget_password_btn)
    public void forgetPasswordBtnClicked() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    /**
     * 登录成功，进入主页面
     */
    final void onLoginSuccess() {
        // Stored as false before leaving, so the saved logout flag no longer reads as logged out
        // once the main page is open.
        LocalConfigManager.saveSecureBoolean(this, "key_of_logout_flag", false);
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the login screen from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must come after setContentView, because the views are looked up in the
        // inflated layout; before it the fields would stay null.
        ButterKnife.inject(this);

        titleText.setVisibility(View.VISIBLE);
        titleText.setText("登录");

        userNameEditText.addTextChangedListener(new LoginUserNameWatcher(this));
        passwordEditText.addTextChangedListener(new LoginPasswordWatcher(this));
        // Starts disabled until the text watchers attached above change it.
        loginBtn.setEnabled(false);

        // 默认填入上次登录的手机号码
        String lastPhone = AccountDataService.getInstance().getLastLoginPhone();
        if (!StringUtils.isEmpty(lastPhone)) {
            // The user name watcher is already attached, so filling the saved phone here also runs
            // it.
            userNameEditText.setText(lastPhone);
        }
    }

}
