/*
 * Turns dates into display text and age checks. Calendar uses the device's default time zone, and
 * every SimpleDateFormat uses the Chinese locale. A new formatter is made on each call, so the
 * methods share no formatting state.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and age helpers. Times are milliseconds since 1970; a birthday given as text holds
 * those milliseconds; record times given as text are "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

    private static final String RECORD_FORMAT = "yyyy-MM-dd HH:mm:ss";


    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Now as "yyyyMMddHHmmssSSS", used to name new photo files.
     */
    public static String getDate() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    /**
     * Whether a child born on birthday may start primary school this year: six years old by
     * 31 August of the current year. No birthday means no.
     */
    public static boolean canJoinPrimarySchool(String birthday) {
        if (StringUtils.isEmpty(birthday)) {
            return false;
        }
        Calendar born = Calendar.getInstance();
        // A birthday text that is not a number makes parseLong throw NumberFormatException.
        born.setTimeInMillis(Long.parseLong(birthday.trim()));
        Calendar deadline = Calendar.getInstance();
        deadline.set(Calendar.MONTH, Calendar.AUGUST);
        deadline.set(Calendar.DAY_OF_MONTH, 31);
        deadline.set(Calendar.HOUR_OF_DAY, 23);
        deadline.set(Calendar.MINUTE, 59);
        deadline.set(Calendar.SECOND, 59);
        // The milliseconds keep their current value. A child born on 31 August six years back
        // passes, while one born on 1 September of that year does not.
        deadline.add(Calendar.YEAR, -6);
        return !born.after(deadline);
    }

    /**
     * Age of a child born on birthday at the time at, as "3岁2个月", "5个月12天" or "20天";
     * empty when there is no birthday or at is before it.
     */
    public static String getOldYear(Long birthday, long at) {
        if (birthday == null || at < birthday) {
            return "";
        }
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(birthday);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(at);
        // Fields are subtracted one by one, then borrowed. Born 20 March, at 5 May two years
        // later: days -15 borrows April's 30 to give 15, months 2 drops to 1, and the result is
        // "2岁1个月", since days are left out once years are above 0.
        int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        int months = now.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        int days = now.get(Calendar.DAY_OF_MONTH) - born.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            months--;
            Calendar previousMonth = (Calendar) now.clone();
            previousMonth.add(Calendar.MONTH, -1);
            // The borrow uses the length of the month before at, so an at in March borrows
            // February's length.
            days += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (months < 0) {
            years--;
            months += 12;
        }
        if (years > 0) {
            return years + "岁" + (months > 0 ? months + "个月" : "");
        }
        if (months > 0) {
            return months + "个月" + (days > 0 ? days + "天" : "");
        }
        // An at on the birth day itself gives "0天".
        return days + "天";
    }

    /**
     * As getOldYear(Long, long), with the birthday as the text of its milliseconds.
     */
    public static String getOldYear(String birthday, long at) {
        if (StringUtils.isEmpty(birthday)) {
            return "";
        }
        // Long.valueOf throws NumberFormatException for text that is not a number.
        return getOldYear(Long.valueOf(birthday.trim()), at);
    }

    /**
     * The time as text in the given SimpleDateFormat pattern.
     */
    public static String longTimeToString(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * The day of the time, as "yyyy-MM-dd".
     */
    public static String longToYYYY_MM_DD(Long time) {
        // The Long is unboxed, so a null time throws NullPointerException.
        return longTimeToString(time, "yyyy-MM-dd");
    }

    /**
     * The clock time of the time, as "HH:mm".
     */
    public static String longToHHSS(Long time) {
        return longTimeToString(time, "HH:mm");
    }

    /**
     * Parses text in the given pattern; null when it does not parse.
     */
    public static Date stringToDate(String text, String pattern) {
        try {
            // Parsing starts at the beginning of the text and may ignore trailing characters.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Day label of a record time: "今天", "昨天", or "M月d日 星期X"; the text itself when it does
     * not parse.
     */
    public static String getWeekByDate2(Context context, String created) {
        Date date = stringToDate(created, RECORD_FORMAT);
        if (date == null) {
            return created;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        if (isSameDay(day, today)) {
            return "今天";
        }
        // Stepping back one day also crosses month and year boundaries, so a record made on 31
        // December reads "昨天" on 1 January.
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(day, today)) {
            return "昨天";
        }
        return new SimpleDateFormat("M月d日", Locale.CHINA).format(date) + " "
                + WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Clock time of a record time, as "HH:mm"; the text itself when it does not parse.
     */
    public static String getTimeByDate(Context context, String created) {
        Date date = stringToDate(created, RECORD_FORMAT);
        if (date == null) {
            return created;
        }
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Year and day-of-year together identify a calendar day. Day-of-year alone would match the
     * same day in another year.
     */
    private static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
