/*
 * Tests for the push receiver, calling JPushBroadcastRecvier.onReceive directly with intents
 * shaped like JPush's. For received pushes they check the in-app broadcast for each "type" code in
 * the JSON extras and the type remembered in local config. For opened pushes they check the
 * activity started and its title extra. Chat pushes and unusable extras must produce nothing.
 */
package com.selberix.jxbyouer.parent.service;

import android.app.Application;
import android.content.Intent;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.parent.activity.ArticleListActivity;
import com.selberix.jxbyouer.parent.activity.ClassAlbumsAcitivity;
import com.selberix.jxbyouer.parent.activity.SafeTransferActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** What each push type becomes: an in-app broadcast on arrival, a screen when tapped. */
public class JPushBroadcastRecvierTest extends AppTest {

    /**
     * Puts the JSON into EXTRA_EXTRA, where the receiver reads the push type. It adds a fixed
     * alert text so that a notification message is present.
     */
    static Intent push(String action, String extras) {
        return new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, extras).putExtra(JPushInterface.EXTRA_ALERT, "班级消息");
    }

    /** Delivers a push to the receiver and returns the intent it broadcast or started, or null. */
    static Intent deliver(String action, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The count is taken before delivery so that broadcasts from earlier deliveries in the
        // same test are not mistaken for this one. If the count is unchanged, the result is null.
        int before = sent.size();
        new JPushBroadcastRecvier().onReceive(app, push(action, extras));
        // A tapped push starts a screen instead of broadcasting, so the started-activity queue is
        // read instead.
        if (action.equals(JPushInterface.ACTION_NOTIFICATION_OPENED)) {
            return shadowOf(app).getNextStartedActivity();
        }
        return sent.size() > before ? sent.get(sent.size() - 1) : null;
    }

    @Test
    public void eachArrivingTypeBecomesItsBroadcast() {
        // Each pair maps a push type code to the broadcast action it must become. Type 2 is left
        // out here and checked separately below.
        String[][] types = {{"1", "com.selberix.jxb.apply.join.accept"}, {"3", "com.selberix.jxb.apply.failed"},
                {"4", "com.selberix.jxb.remove.class"}, {"5", "com.selberix.jxb.publish.album"},
                {"6", "com.selberix.jxb.publish.notifies"}, {"7", "com.selberix.jxb.publish.action"},
                {"8", "com.selberix.jxb.publish.recepe"}, {"9", "com.selberix.jxb.publish.exercise"},
                {"20", "com.selberix.jxb.publish.safetrnasfer"}};
        for (String[] type : types) {
            // A null result would throw a NullPointerException here, so every listed type must
            // broadcast something.
            assertEquals(type[1], deliver(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"" + type[0] + "\"}").getAction());
        }
        // no screen open: the last type is kept for when the app is opened
        assertEquals("20", LocalConfigManager.readSecureString(RuntimeEnvironment.getApplication(), "pushType", "-1"));
        // an unknown type still broadcasts, without an action; chat pushes and bad extras broadcast nothing
        assertNull(deliver(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"type\":\"2\"}").getAction());
        // The chattype key suppresses the broadcast even though type 1 broadcasts on its own.
        assertNull(deliver(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"chattype\":\"1\",\"type\":\"1\"}"));
        // With no type key at all, nothing is broadcast.
        assertNull(deliver(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{}"));
    }

    @Test
    public void aTappedPushOpensTheScreenForItsType() {
        String opened = JPushInterface.ACTION_NOTIFICATION_OPENED;
        // Types 5, 6, 7, 8 and 20 each open a screen. For 7 and 8 only the title extra is checked.
        assertEquals(ClassAlbumsAcitivity.class.getName(), deliver(opened, "{\"type\":\"5\"}").getComponent().getClassName());
        Intent notices = deliver(opened, "{\"type\":\"6\"}");
        assertEquals(ArticleListActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals("通知公告", notices.getStringExtra("title"));
        assertEquals("每周活动", deliver(opened, "{\"type\":\"7\"}").getStringExtra("title"));
        assertEquals("每周食谱", deliver(opened, "{\"type\":\"8\"}").getStringExtra("title"));
        Intent safe = deliver(opened, "{\"type\":\"20\"}");
        assertEquals(SafeTransferActivity.class.getName(), safe.getComponent().getClassName());
        // assertEquals demands NEW_TASK and no other flag. A start from a receiver's context,
        // which is not an activity, needs a new task on Android.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, safe.getFlags());
        // A chat push and extras that are not JSON both start nothing.
        assertNull(deliver(opened, "{\"chattype\":\"1\"}"));
        assertNull(deliver(opened, "not json"));
    }
}
