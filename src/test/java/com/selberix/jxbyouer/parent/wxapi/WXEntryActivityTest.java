/*
 * Tests WXEntryActivity, the screen WeChat starts when it returns to the app, using the stub
 * handler's intent extras. Command 3, a message request, must start SplashActivity and finish.
 * Command 4 must toast the message's extInfo text and finish. A command 4 without that text must
 * show nothing.
 */
package com.selberix.jxbyouer.parent.wxapi;

import android.content.Intent;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.parent.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coming back from WeChat. */
public class WXEntryActivityTest extends AppTest {

    /**
     * setup() runs onCreate, where the handler base class reads the command extras, calls the
     * matching handler and finishes.
     */
    static WXEntryActivity fromWeChat(Intent request) {
        return Robolectric.buildActivity(WXEntryActivity.class, request).setup().get();
    }

    @Test
    public void weChatRequestsOpenTheAppOrShowItsMessage() {
        WXEntryActivity get = fromWeChat(new Intent().putExtra("_wxapi_command_type", 3));
        assertEquals(SplashActivity.class.getName(), shadowOf(get).getNextStartedActivity().getComponent().getClassName());
        assertTrue(get.isFinishing());

        WXEntryActivity show = fromWeChat(new Intent().putExtra("_wxapi_command_type", 4)
                .putExtra("_wxappextendobject_extInfo", "宝宝的相册"));
        // The toast text is exactly the extInfo extra passed in.
        assertEquals("宝宝的相册", ShadowToast.getTextOfLatestToast());
        assertTrue(show.isFinishing());

        // a message without the app's payload shows nothing
        fromWeChat(new Intent().putExtra("_wxapi_command_type", 4));
        // One toast in total, from the request above, so the message without extInfo added none.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
