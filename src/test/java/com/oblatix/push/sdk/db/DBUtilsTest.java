/*
 * Adds three timestamps around a one-day boundary, checks that lookups match exact values, and
 * checks which entries a delete keeps.
 */
package com.oblatix.push.sdk.db;

import com.selberix.jxbyouer.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Push timestamps are kept for one day, so a push seen again within it is known. */
public class DBUtilsTest extends AppTest {

    @Test
    public void timestampsAreKeptForOneDay() {
        DBUtils db = new DBUtils(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        long day = 24L * 3600L * 1000L;
        db.addTimestamp(now - day - 1);
        db.addTimestamp(now - day);
        db.addTimestamp(now);
        assertTrue(db.getIsExist(now));
        // now+1 was never added, so a lookup finds only exact timestamps.
        assertFalse(db.getIsExist(now + 1));

        // Deleting relative to now drops now-day-1, which is more than a day old, while now-day,
        // exactly one day old, stays.
        db.deletTimestamp(now);
        assertFalse(db.getIsExist(now - day - 1));
        assertTrue(db.getIsExist(now - day));
    }
}
