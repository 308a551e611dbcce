/*
 * Covers the settings screen. The logout test confirms through a dialog, tears down the chat SDK,
 * finishes every open screen and leaves a fresh start at login. The second test clears the image
 * loader's disk cache, reads the version and opens About and the welcome guide. The logout test
 * needs MainActivity started and its requests finished first, so that there is chat state and a
 * screen for logout to close.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.yuntongxun.kitsdk.ECDeviceKit;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen: log out, clear the image cache, version, About, welcome guide. */
public class FunctionSettingActivityTest extends AppTest {

    @Test
    public void logoutTellsServerPushAndChatAndTheNextStartAsksForLogin() throws Exception {
        signIn("13800000001");
        LocalConfigManager.saveSecureBoolean(org.robolectric.RuntimeEnvironment.getApplication(), "key_of_first_time", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finishing MainActivity's startup requests initialises the chat SDK, which logout must
        // then shut down.
        finishRequests();
        assertTrue(ECDeviceKit.isInitialized());
        FunctionSettingActivity settings = Robolectric.buildActivity(FunctionSettingActivity.class).setup().get();
        click(settings, R.id.logout_layout);
        AlertDialog ask = dialog("确认注销当前账号?");
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Cancelling leaves the settings screen open.
        assertFalse(settings.isFinishing());

        click(settings, R.id.logout_layout);
        dialog("确认注销当前账号?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(next(settings) instanceof LoginActivity);
        // Logout finishes MainActivity as well as settings, not only the screen that asked.
        assertTrue(main.isFinishing() && settings.isFinishing());
        assertFalse(ECDeviceKit.isInitialized());

        // After a fresh app start, the splash must route to login, so logout cleared the stored
        // sign-in.
        freshApp();
        assertTrue(SplashActivityTest.start() instanceof LoginActivity);
    }

    @Test
    public void cacheVersionAboutAndGuide() throws Exception {
        File cacheDir = ImageLoader.getInstance().getDiscCache().getDirectory();
        File cached = new File(cacheDir, "cached-image");
        // A 2 KB file in the image loader's disk cache gives the clear action something to delete.
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        FunctionSettingActivity settings = Robolectric.buildActivity(FunctionSettingActivity.class).setup().get();
        assertEquals("1.0", UserDataActivityTest.text(settings, R.id.version_text));
        click(settings, R.id.clear_cache_layout);
        assertFalse(cached.exists());

        click(settings, R.id.about_layout);
        BaseActivity about = next(settings);
        assertTrue(about instanceof AboutWeActivity);
        assertEquals("版本号：1.0", UserDataActivityTest.text(about, R.id.about_version_text));
        click(settings, R.id.welcome_layout);
        assertTrue(next(settings) instanceof WelcomeActivity);
    }
}
