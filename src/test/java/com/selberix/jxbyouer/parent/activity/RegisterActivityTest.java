/*
 * Drives the parent registration screen against the local API server. open builds it with the
 * child's details as extras, and getCode and fill stand in for the user's taps. Each test then
 * reads the resulting toast, the view state and the account. The happy path needs the code the
 * server recorded for the phone, so lastSmsCode is read only after getCode. The validation test
 * relies on the fields being checked in a fixed order, one toast per attempt, before any request
 * goes out.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering with an SMS code. */
public class RegisterActivityTest extends AppTest {

    static RegisterActivity open() {
        // The extras carry the child's name, birthday, sex 1 and userType 2. The stored child name
        // checked after registering comes from these values.
        Intent intent = new Intent().putExtra("childname", "小明").putExtra("childbirthday", "2015-03-01")
                .putExtra("childsex", 1).putExtra("userType", 2);
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** Taps "get code" (its click listener takes one tap per frame). */
    static void getCode(RegisterActivity register) {
        // Running the queued frame first lets a second getCode in the same test be accepted
        // instead of being dropped by the one-tap-per-frame listener.
        shadowOf(Looper.getMainLooper()).idle();
        register.getAuthcodeBtn.performClick();
    }

    static void fill(RegisterActivity register, String phone, String code, String password, String name) {
        register.phoneEditText.setText(phone);
        register.authCodeEditText.setText(code);
        register.passwordEditText.setText(password);
        register.usernameEditText.setText(name);
        // Idles before the register click for the same reason as getCode, so that repeated fill
        // calls in one test each reach the validation.
        shadowOf(Looper.getMainLooper()).idle();
        click(register, R.id.register_btn);
    }

    @Test
    public void registerWithTheSmsCodeLogsInAndGoesOnToInvite() {
        RegisterActivity register = open();
        assertEquals("我是妈妈", register.backText.getText().toString());
        register.phoneEditText.setText("13900000009");
        getCode(register);
        waitForToast("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");
        assertFalse(register.phoneEditText.isEnabled());
        assertFalse(register.getAuthcodeBtn.isClickable());
        // Ten seconds in, the button still counts down. After sixty more seconds it reads the
        // retry text, so the countdown ends somewhere between ten and seventy seconds after the
        // code was sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(register.getAuthcodeBtn.getText().toString().endsWith("秒后重新获取"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", register.getAuthcodeBtn.getText().toString());

        String code = ApiServer.data().lastSmsCode("13900000009");
        fill(register, "13900000009", code, "abc123", "小明妈妈");
        // A successful registration starts the invite screen, finishes itself and leaves the
        // account logged in with the new user and child. The final logIn shows that the password
        // reached the server.
        assertTrue(next(register) instanceof InviteActivity);
        assertTrue(register.isFinishing());
        AccountDataService account = AccountDataService.getInstance();
        assertTrue(account.isLogined());
        assertEquals("小明妈妈", account.getLoginUserEntity().getUsername());
        assertEquals("小明", account.getUserChildren().getChildname());
        assertTrue(LoginActivityTest.logIn("13900000009", "abc123"));
    }

    @Test
    public void phoneAndFieldsAreCheckedBeforeAnythingIsSent() {
        RegisterActivity register = open();
        getCode(register);
        waitForToast("请输入您的登录手机号码!");
        // A seven-digit number fails the format check, and the field is then cleared, as the
        // assertion after the toast shows.
        register.phoneEditText.setText("1380000");
        getCode(register);
        waitForToast("您输入的手机号码格式不正确，请重新输入");
        assertEquals("", register.phoneEditText.getText().toString());
        register.phoneEditText.setText("13800000001");
        getCode(register);
        waitForToast("您的手机号码已被注册，请直接登录。");
        // A number that is already registered gets no code, so the server holds none for it.
        assertNull(ApiServer.data().lastSmsCode("13800000001"));

        // Each fill adds one more field, so each toast names the first problem still left. The
        // order is: phone, code, a non-numeric code, password, name, and finally the server's
        // rejection of a code it never sent.
        fill(register, "", "", "", "");
        waitForToast("请输入您的登录手机号码!");
        fill(register, "13900000009", "", "", "");
        waitForToast("请输入您手机短信收到的验证码!");
        fill(register, "13900000009", "abc", "", "");
        waitForToast("验证码非法，请重试");
        fill(register, "13900000009", "123456", "", "");
        waitForToast("请输入您的密码!");
        fill(register, "13900000009", "123456", "abc123", "");
        waitForToast("请输入您的称呼!");
        fill(register, "13900000009", "123456", "abc123", "小明妈妈");
        waitForToast("验证码错误");
        // After the rejected code nothing is registered: the screen stays open and the credentials
        // do not log in.
        assertFalse(register.isFinishing());
        assertFalse(LoginActivityTest.logIn("13900000009", "abc123"));
    }

    @Test
    public void licenceLinkOpensTheAgreementPage() {
        RegisterActivity register = open();
        click(register, R.id.principle_book);
        WebViewActivity page = next(register);
        assertEquals("软件许可及服务协议", page.backText.getText().toString());
        WebView web = page.findViewById(R.id.webview);
        // The licence link opens the web page activity with the agreement title, and its WebView
        // loads the agreement page from the API server host.
        assertEquals("http://api.service.example/static/agreement.html", shadowOf(web).getLastLoadedUrl());
    }
}
