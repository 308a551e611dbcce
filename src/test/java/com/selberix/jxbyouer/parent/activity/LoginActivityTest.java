/*
 * Checks the login screen against the account service: a right password moves on to the main
 * screen and is remembered across a fresh app start, while the Login button stays disabled until
 * both fields hold text and a wrong password leaves the user on the screen, still logged out. The
 * helpers give other tests two ways in: logIn calls AccountDataService.login directly, and
 * typeAndLogIn drives the screen's own fields and button.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.data.service.AccountDataService;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Logging in with phone and password. */
public class LoginActivityTest extends AppTest {

    /** Logs in through the account service, as the login screen does; true when it succeeded. */
    static boolean logIn(String phone, String password) {
        // Slot 0 records that the callback ran and slot 1 whether it carried data; an array lets
        // the lambda write them, since captured locals must be effectively final.
        boolean[] done = new boolean[2];
        AccountDataService.login(phone, password, (response, data) -> {
            done[0] = true;
            done[1] = data != null;
        });
        // Returns only after the callback has run, so done[1] is never read before it is set.
        idleUntil(() -> done[0]);
        return done[1];
    }

    /** Types into the login screen and taps Login. */
    static void typeAndLogIn(LoginActivity login, String phone, String password) {
        login.userNameEditText.setText(phone);
        login.passwordEditText.setText(password);
        click(login, R.id.login_btn);
    }

    @Test
    public void rightPasswordOpensTheMainScreenAndIsKept() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogIn(login, "13800000001", "123456");
        assertTrue(next(login) instanceof MainActivity);
        assertTrue(login.isFinishing());

        // The checks below run after freshApp, so the user name and phone they find must come from
        // what the login above saved, not from objects held over from the first run.
        freshApp();
        LocalConfigManager.saveSecureBoolean(login, "key_of_first_time", true);
        assertTrue(SplashActivityTest.start() instanceof MainActivity);
        assertEquals("张爸爸", AccountDataService.getInstance().getLoginUserEntity().getUsername());
        assertEquals("13800000001", Robolectric.buildActivity(LoginActivity.class).setup().get().userNameEditText.getText().toString());
    }

    @Test
    public void buttonNeedsBothFieldsAndWrongPasswordStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertFalse(login.loginBtn.isEnabled());
        login.userNameEditText.setText("13800000001");
        assertFalse(login.loginBtn.isEnabled());
        login.passwordEditText.setText("1");
        // The append after setText checks that the button follows each edit and not only whole
        // replacements; the field then reads 12.
        login.passwordEditText.append("2");
        assertEquals("12", login.passwordEditText.getText().toString());
        assertTrue(login.loginBtn.isEnabled());
        login.userNameEditText.setText("");
        assertFalse(login.loginBtn.isEnabled());

        typeAndLogIn(login, "13800000001", "654321");
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertFalse(AccountDataService.getInstance().isLogined());
    }
}
