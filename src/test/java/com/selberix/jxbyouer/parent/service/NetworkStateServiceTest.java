/*
 * Tests the network service that MainActivity starts. Setting up the main screen must start
 * NetworkStateService. Once the service is created, a connectivity broadcast with no active
 * network must show a disconnect toast and send the app's network-status broadcast with network
 * false. Destroying the service must unregister its connectivity receiver.
 */
package com.selberix.jxbyouer.parent.service;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.parent.activity.ClassMemberActivityTest;
import com.selberix.jxbyouer.parent.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's network service turns connectivity changes into the app's network broadcast. */
public class NetworkStateServiceTest extends AppTest {

    @Test
    public void aLostNetworkIsToldOnTheMainScreen() {
        signIn("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs the activity through onCreate and onResume; the service start is expected
        // from there.
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NetworkStateService.class.getName(), started.getComponent().getClassName());
        // the system creates the started service
        ServiceController<NetworkStateService> service = Robolectric.buildService(NetworkStateService.class, started).create();

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active NetworkInfo is how ConnectivityManager reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitForToast("设备与网络断开连接了");
        // reduce((a, b) -> b) keeps the last matching broadcast. get() throws if none was sent.
        Intent status = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.selberix.jxb.update.network.status".equals(i.getAction())).reduce((a, b) -> b).get();
        // The default is true, so reading false proves that the extra was sent as false.
        assertFalse(status.getBooleanExtra("network", true));

        // After destroy, no receiver whose class name ends in NetworkStateReceiver may remain
        // registered for connectivity changes.
        service.destroy();
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).stream()
                .noneMatch(r -> r.getClass().getName().endsWith("NetworkStateReceiver")));
    }
}
