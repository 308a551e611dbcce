/*
 * Tests changing the login phone from the profile screen. Before any code is sent, the new number
 * is checked for being empty, for its format and for being already bound. On submission, an empty
 * code and a wrong code are each rejected before the server accepts the right one.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Looper;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the login phone with an SMS code. */
public class UpdateLoginPhoneActivityTest extends AppTest {

    @Test
    public void newPhoneIsCheckedAndConfirmedByCodeThenLogsIn() {
        signIn("13800000004");
        UserDataActivity user = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        click(user, R.id.my_data_phone_layout);
        UpdateLoginPhoneActivity update = next(user);

        update.getCodeButton.performClick();
        waitForToast("请输入您的登录手机号码!");
        // A ten-digit number starting with 2 fails the format check, and the field is cleared.
        update.phoneEdit.setText("2390000000");
        update.getCodeButton.performClick();
        waitForToast("您输入的手机号码格式不正确，请重新输入");
        assertEquals("", update.phoneEdit.getText().toString());
        update.phoneEdit.setText("13800000001");
        update.getCodeButton.performClick();
        waitForToast("该手机号码已绑定账号");
        update.phoneEdit.setText("13900000007");
        update.getCodeButton.performClick();
        waitForToast("验证码已经通过短信发送到您手机中，请留意您手机短信。验证码30分钟内有效。");
        // Once the code is sent, the phone field and the button stay locked during the countdown.
        assertFalse(update.phoneEdit.isEnabled());
        assertFalse(update.getCodeButton.isClickable());

        click(update, R.id.update_phone_submit_button);
        waitForToast("请输入您收到的短信验证码");
        update.codeEdit.setText("000000");
        click(update, R.id.update_phone_submit_button);
        waitForToast("验证码错误");
        // The code the server recorded for the new number is accepted.
        update.codeEdit.setText(ApiServer.data().lastSmsCode("13900000007"));
        click(update, R.id.update_phone_submit_button);
        waitForToast("修改成功，请重新登录");
        // After the success toast the account is logged out, and the login screen follows a second
        // later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(next(update) instanceof LoginActivity);
        assertFalse(AccountDataService.getInstance().isLogined());

        // The password is unchanged, and now only the new number logs in with it.
        assertFalse(LoginActivityTest.logIn("13800000004", "123456"));
        assertTrue(LoginActivityTest.logIn("13900000007", "123456"));
    }
}
