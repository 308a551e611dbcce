/*
 * Tests the camera SDK's broadcast receiver through broadcasts sent on the application. A
 * connectivity change must start nothing. An OAuth-success broadcast, once a token is set, must
 * start EZCameraMessageActivity in a new task with the original bundle. Opened without a list
 * type, that screen shows the generic title and an empty list.
 */
package com.selberix.ysydemo;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.videogo.openapi.EZOpenSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera SDK's broadcasts. */
public class OblatixBroadcastReceiverTest extends AppTest {

    @Test
    public void signInOpensTheCameraListAndNetworkChangeOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Broadcasts are dispatched on the main looper, so it is drained before the
        // started-activity queue is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // getInstance() returns null until initLib has run, so this line relies on the application
        // having initialised the SDK.
        EZOpenSDK.getInstance().setAccessToken("at.signed-in");
        Bundle bundle = new Bundle();
        bundle.putString("from", "login");
        // The extras sit in a Bundle under "bundle"; its "from" value must reach the started
        // activity unchanged.
        app.sendBroadcast(new Intent("com.videogo.action.OAUTH_SUCCESS_ACTION").putExtra("bundle", bundle));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EZCameraMessageActivity.class.getName(), started.getComponent().getClassName());
        // Only the NEW_TASK bit is required; other flags may be set too. It is needed because the
        // start comes from a receiver.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("login", started.getBundleExtra("bundle").getString("from"));

        // no list type: the generic title and nothing to load
        EZCameraMessageActivity list = Robolectric.buildActivity(EZCameraMessageActivity.class, started).setup().get();
        assertEquals("监控列表", list.backText.getText().toString());
        // An empty adapter shows that nothing was loaded for a missing list type.
        assertEquals(0, ((ListView) list.findViewById(R.id.listView)).getAdapter().getCount());
    }
}
