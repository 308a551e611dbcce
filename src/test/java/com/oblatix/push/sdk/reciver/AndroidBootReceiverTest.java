/*
 * Simulates a boot by broadcasting ACTION_BOOT_COMPLETED and running the main looper, then counts
 * rows in push_timestamp that hold a 25-hour-old timestamp to tell whether push restarted. The row
 * survives unless the app key and secret are both set and push was started earlier through
 * actionCreate. freshProcess nulls the DBUtils instance field and the SDK's key and secret before
 * the test and between its phases, so each boot sees only what the test set.
 */
package com.oblatix.push.sdk.reciver;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.oblatix.push.sdk.OblatixPushSDK;
import com.oblatix.push.sdk.db.DBSqlHelper;
import com.oblatix.push.sdk.db.DBUtils;
import com.oblatix.push.sdk.utils.OblatixPushUtils;
import com.selberix.jxbyouer.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** After boot, push restarts (and drops day-old push timestamps) only when it is set up and was started. */
public class AndroidBootReceiverTest extends AppTest {

    /**
     * Set 25 hours back, so the row lies beyond the one-day window and is removed when push
     * restarts.
     */
    static final long OLD = System.currentTimeMillis() - 25L * 3600L * 1000L;

    /** A new process: the SDK's statics are unset. */
    @Before
    public void freshProcess() throws Exception {
        Field instance = DBUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        OblatixPushSDK.mAppKey = null;
        OblatixPushSDK.mAppScrete = null;
    }

    static int rows(Application app, long timestamp) {
        SQLiteDatabase db = new DBSqlHelper(app).getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM push_timestamp WHERE timestamp=?", new String[]{"" + timestamp});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        db.close();
        return count;
    }

    static void boot(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Robolectric delivers the broadcast through the paused main looper, so idling it runs the
        // receiver before boot returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootRestartsPushOnlyWhenSetUpAndStarted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues row = new ContentValues();
        row.put("timestamp", OLD);
        SQLiteDatabase db = new DBSqlHelper(app).getWritableDatabase();
        db.insert("push_timestamp", null, row);
        db.close();

        // key and secret set, but push was never started
        OblatixPushSDK.mAppKey = "appkey";
        OblatixPushSDK.mAppScrete = "secret";
        boot(app);
        assertEquals(1, rows(app, OLD));

        // push started once, then a reboot: without key and secret nothing restarts
        OblatixPushUtils.actionCreate(app);
        // Only the statics are cleared here, so the last boot finds push started without calling
        // actionCreate again.
        freshProcess();
        db = new DBSqlHelper(app).getWritableDatabase();
        db.insert("push_timestamp", null, row);
        db.close();
        boot(app);
        assertEquals(1, rows(app, OLD));

        OblatixPushSDK.mAppKey = "appkey";
        OblatixPushSDK.mAppScrete = "secret";
        // With key, secret and the earlier start all present, the boot restarts push, and the
        // day-old row is gone.
        boot(app);
        assertEquals(0, rows(app, OLD));
    }
}
