/*
 * Walks the password reset from the login screen against the in-process server. An unregistered
 * phone is refused. A registered phone receives an SMS code and its field is locked. A wrong code
 * is rejected and the screen stays open. The server's issued code then succeeds and closes the
 * screen. Logging in afterwards fails with the old password and works with the new one, which
 * shows the change reached the server.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Resetting a forgotten password from the login screen. */
public class ForgetPasswordActivityTest extends AppTest {

    @Test
    public void newPasswordIsSetWithTheSmsCodeAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forget_password_btn);
        ForgetPasswordActivity forget = next(login);

        forget.phoneEditText.setText("13900000009");
        click(forget, R.id.forget_getauthcode_btn);
        waitForToast("您的手机号码还没有注册，请填写正确的号码。");
        forget.phoneEditText.setText("13800000003");
        click(forget, R.id.forget_getauthcode_btn);
        waitForToast("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");
        // Once a code is sent, the phone field is locked so the code stays tied to that number.
        assertFalse(forget.phoneEditText.isEnabled());

        forget.passwordEditText.setText("newpass");
        forget.authCodeEditText.setText("000000");
        click(forget, R.id.forget_post_btn);
        waitForToast("验证码错误");
        assertFalse(forget.isFinishing());
        // Reads the code the server issued for this phone, so the test does not depend on a fixed
        // value.
        forget.authCodeEditText.setText(ApiServer.data().lastSmsCode("13800000003"));
        click(forget, R.id.forget_post_btn);
        waitForToast("密码修改成功，请重新登录.");
        assertTrue(forget.isFinishing());

        LoginActivityTest.typeAndLogIn(login, "13800000003", "123456");
        waitForToast("密码错误");
        LoginActivityTest.typeAndLogIn(login, "13800000003", "newpass");
        assertTrue(next(login) instanceof MainActivity);
    }
}
