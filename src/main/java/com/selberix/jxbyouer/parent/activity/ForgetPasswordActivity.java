/*
 * Resets a password using an SMS code. The code button checks the phone number and calls
 * validPhone, and ForgetPasswordSmsListener receives that number. The submit button checks phone,
 * code and new password in that order, hashes the password and calls resetPassword. returnToLogin
 * only finishes this screen. onCreate builds a countdown timer of 60 000 ms with 1 000 ms ticks,
 * which is 60 ticks, but nothing here starts it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.api.manager.AccountApiManager;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.MD5PasswordEncoder;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;

/**
 * 忘记密码：短信验证后重设密码
 */
public class ForgetPasswordActivity extends BaseActivity {

    @InjectView(R.id.forget_phone_edittext)
    EditText phoneEditText;
    @InjectView(R.id.forget_authcode_edittext)
    EditText authCodeEditText;
    @InjectView(R.id.forget_password_edittext)
    EditText passwordEditText;
    @InjectView(R.id.forget_getauthcode_btn)
    Button getAuthcodeBtn;

    ForgetPasswordCountdownTimer countDownTimer;

    @OnClick(R.id.forget_getauthcode_btn)
    public void getAuthcodeBtnClicked() {
        // The number is not trimmed, so surrounding spaces reach isMobileNumber as typed.
        String phoneString = phoneEditText.getText().toString();
        if (StringUtils.isEmpty(phoneString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else if (StringUtils.isMobileNumber(phoneString)) {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "校验手机号码中...");
            AccountApiManager.validPhone(phoneString, new ForgetPasswordSmsListener(this, phoneString));
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("您输入的手机号码格式不正确，请重新输入");
            phoneEditText.setText("");
        }
    }

    @OnClick(R.id.forget_post_btn)
    public void postpasswordBtnClicked() {
        String phoneString = phoneEditText.getText().toString();
        String authcodeString = authCodeEditText.getText().toString();
        String passwordString = passwordEditText.getText().toString();
        // The checks run in order, so only the first missing field is reported.
        if (StringUtils.isEmpty(phoneString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您的登录手机号码!");
        } else if (StringUtils.isEmpty(authcodeString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入您手机短信收到的验证码!");
        } else if (StringUtils.isEmpty(passwordString)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入新密码!");
        } else {
            // The raw password is replaced by MD5PasswordEncoder's result and is never passed to
            // resetPassword.
            String passwordMD5 = MD5PasswordEncoder.parseStrToMd5L16(passwordString);
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "数据提交中...");
            AccountApiManager.resetPassword(phoneString, authcodeString, passwordMD5, new ForgetPasswordResetListener(this));
        }
    }

    /**
     * 密码重设成功，回到登录页面
     */
    final void returnToLogin() {
        // Finishing shows whatever screen lies below this one on the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.inject(this);

        backText.setVisibility(View.VISIBLE);
        backText.setText("找回密码");

        // 验证码倒计时
        countDownTimer = new ForgetPasswordCountdownTimer(this, 60 * 1000, 1000);
    }
}
