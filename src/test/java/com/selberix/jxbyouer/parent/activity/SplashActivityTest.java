/*
 * Tests where the splash screen leads. start builds it, lets two seconds pass so that its delayed
 * step runs, checks that it is finishing, and returns the activity it started.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three ways out of the splash screen. */
public class SplashActivityTest extends AppTest {

    static Activity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return next(splash);
    }

    @Test
    public void firstStartShowsTheWelcomeGuideOnce() {
        // The welcome guide sets the first-time flag, so the second start goes to the login screen
        // instead.
        assertTrue(start() instanceof WelcomeActivity);
        assertTrue(start() instanceof LoginActivity);
    }

    @Test
    public void keptLoginGoesStraightToTheMainScreen() {
        // Setting the flag by hand skips the guide, and the kept login then leads to the main
        // screen with its four pages.
        LocalConfigManager.saveSecureBoolean(RuntimeEnvironment.getApplication(), "key_of_first_time", true);
        signIn("13800000001");

        Activity main = start();
        assertTrue(main instanceof MainActivity);
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());
    }
}
