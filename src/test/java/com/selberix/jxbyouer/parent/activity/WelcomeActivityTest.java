/*
 * Tests the first-run guide. Creating it sets the first-time flag, and its three pages show the
 * login and create-child choices only on the last page. Each choice starts its own screen.
 */
package com.selberix.jxbyouer.parent.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The first-run guide. */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void guidePagesThenLeadsToLoginOrCreateChild() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(LocalConfigManager.readSecureBoolean(welcome, "key_of_first_time", false));
        ViewPager pager = welcome.findViewById(R.id.guide_control);
        assertEquals(3, pager.getAdapter().getCount());
        View choices = welcome.findViewById(R.id.guide_indicator);
        pager.setCurrentItem(1);
        // The choices stay hidden on the middle page and appear on the third.
        assertEquals(View.GONE, choices.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, choices.getVisibility());
        click(welcome, R.id.guide_login_button);
        assertTrue(next(welcome) instanceof LoginActivity);
        assertTrue(welcome.isFinishing());

        // A new guide instance is needed because the first one finished after the login choice.
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome, R.id.guide_create_child_button);
        assertTrue(next(welcome) instanceof CreateChildActivity);
    }
}
