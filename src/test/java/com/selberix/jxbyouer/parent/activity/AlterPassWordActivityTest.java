/*
 * Opens the change-password screen from UserDataActivity and walks its checks in order: no old
 * password, no new password, a confirmation that doesn't match, a wrong old password, and then
 * success, which finishes the screen. Afterwards loginLastLoginuser must still succeed with the
 * kept login. LoginActivityTest.logIn then shows the old password refused and the new one
 * accepted.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Looper;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.AccountDataService;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Changing the password from the profile. */
public class AlterPassWordActivityTest extends AppTest {

    static void fill(AlterPassWordActivity alter, String old, String password, String confirm) {
        alter.oldPasswordEditText.setText(old);
        alter.newPasswordEditText.setText(password);
        alter.confirmPasswordEditText.setText(confirm);
        // Lets the work posted while the fields changed run before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(alter, R.id.change_password_btn);
    }

    @Test
    public void oldPasswordIsCheckedThenTheNewOneLogsIn() {
        signIn("13800000002");
        UserDataActivity user = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        click(user, R.id.my_data_password_layout);
        AlterPassWordActivity alter = next(user);

        fill(alter, "", "abcdef", "abcdef");
        waitForToast("请输入原密码!");
        fill(alter, "123456", "", "");
        waitForToast("请输入新密码!");
        fill(alter, "123456", "abcdef", "abcdeg");
        waitForToast("两次输入的新密码不一致，请重新输入");
        fill(alter, "654321", "abcdef", "abcdef");
        waitForToast("原密码错误");
        // A wrong old password keeps the screen open for another try.
        assertFalse(alter.isFinishing());
        fill(alter, "123456", "abcdef", "abcdef");
        waitForToast("密码修改成功");
        assertTrue(alter.isFinishing());

        // the kept login now holds the new password
        boolean[] kept = new boolean[2];
        // The first flag shows that the callback ran, the second whether it got data, so a null
        // reply fails the assertion instead of being mistaken for no reply.
        AccountDataService.loginLastLoginuser(false, (response, data) -> {
            kept[0] = true;
            kept[1] = data != null;
        });
        idleUntil(() -> kept[0]);
        assertTrue(kept[1]);
        assertFalse(LoginActivityTest.logIn("13800000002", "123456"));
        assertTrue(LoginActivityTest.logIn("13800000002", "abcdef"));
        assertEquals("张妈妈", AccountDataService.getInstance().getLoginUserEntity().getUsername());
    }
}
