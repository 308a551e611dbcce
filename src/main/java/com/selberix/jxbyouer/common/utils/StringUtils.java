/*
 * Blank and mobile-number checks on strings; both accept null without throwing.
 */
package com.selberix.jxbyouer.common.utils;

import java.util.regex.Pattern;

/**
 * Text checks.
 */
public class StringUtils {

    /** Chinese mobile numbers: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Whether str is null, empty or only blanks.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Whether str is a Chinese mobile number.
     */
    public static boolean isMobileNumber(String str) {
        // matches() needs the whole string to fit, so surrounding spaces or a leading +86 make it
        // fail.
        return str != null && MOBILE.matcher(str).matches();
    }
}
