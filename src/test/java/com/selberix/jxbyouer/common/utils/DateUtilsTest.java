/*
 * Plain JUnit tests, without the Robolectric base, of DateUtils' primary-school cut-off, its age
 * text, and the album and notice comparators. Dates are built by calendar day at local noon, so
 * the checks do not depend on the time they run.
 */
package com.selberix.jxbyouer.common.utils;

import com.google.gson.Gson;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Notice;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The date rules: school age, a child's age, and newest-first orders. */
public class DateUtilsTest {

    static long day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's fields, so equal dates always give equal millis.
        c.clear();
        // month is 1-based here and shifted to Calendar's 0-based month.
        c.set(year, month - 1, day, 12, 0);
        return c.getTimeInMillis();
    }

    @Test
    public void primarySchoolAgeIsSixBy31August() {
        int year = Calendar.getInstance().get(Calendar.YEAR) - 6;
        // A child born on 31 August six years before the current year may join, one born a day
        // later may not, and an empty string is refused.
        assertTrue(DateUtils.canJoinPrimarySchool(day(year, 8, 31) + ""));
        assertFalse(DateUtils.canJoinPrimarySchool(day(year, 9, 1) + ""));
        assertFalse(DateUtils.canJoinPrimarySchool(""));
    }

    @Test
    public void ageShowsYearsAndMonthsOrMonthsAndDays() {
        long born = day(2011, 4, 30);
        // From 30 April 2011 to 3 June 2015 is 4 years and 1 month; leftover days are not shown
        // once there are years.
        assertEquals("4岁1个月", DateUtils.getOldYear(born, day(2015, 6, 3)));
        assertEquals("4岁", DateUtils.getOldYear(born, day(2015, 4, 30)));
        // One day short of the birthday drops the age to 3 years 11 months.
        assertEquals("3岁11个月", DateUtils.getOldYear(born, day(2015, 4, 29)));
        // Under a year the text is months and days: from 20 January to 2 July 2015 is 5 months to
        // 20 June, plus 12 days.
        assertEquals("5个月12天", DateUtils.getOldYear(day(2015, 1, 20), day(2015, 7, 2)));
        assertEquals("1个月", DateUtils.getOldYear(day(2015, 2, 10), day(2015, 3, 10)));
        assertEquals("20天", DateUtils.getOldYear(day(2015, 2, 20) + "", day(2015, 3, 12)));
        // A date before the birth, a null birth or an empty string gives an empty text.
        assertEquals("", DateUtils.getOldYear(born, day(2011, 4, 29)));
        assertEquals("", DateUtils.getOldYear((Long) null, born));
        assertEquals("", DateUtils.getOldYear("", born));
    }

    @Test
    public void albumsAndArticlesAreNewestFirstWithUndatedLast() {
        List<Tb_Albums> albums = new ArrayList<>();
        List<Tb_Notice> notices = new ArrayList<>();
        for (Long time : Arrays.asList(2L, null, 3L, 1L)) {
            // A null Long concatenates as null, so that entry parses with no createtime.
            String json = "{\"createtime\":" + time + "}";
            albums.add(new Gson().fromJson(json, Tb_Albums.class));
            notices.add(new Gson().fromJson(json, Tb_Notice.class));
        }
        Collections.sort(albums, new AlbumsComparator());
        Collections.sort(notices, new ArticleComparator());
        // Both comparators order the entries 3, 2, 1 and put the undated entry last.
        for (int i = 0; i < 3; i++) {
            assertEquals(3L - i, (long) albums.get(i).getCreatetime());
            assertEquals(3L - i, (long) notices.get(i).getCreatetime());
        }
        assertEquals(null, albums.get(3).getCreatetime());
        assertEquals(null, notices.get(3).getCreatetime());
    }
}
