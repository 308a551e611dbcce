/*
 * Checks StringUtils' phone rule of 11 digits starting with 13 to 19, its blank check where null
 * and whitespace-only count as empty, and the 16-character hash that MD5PasswordEncoder makes from
 * a password.
 */
package com.selberix.jxbyouer.common.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules for what a user types: phone numbers, blanks, and the password hash sent to the server. */
public class StringUtilsTest {

    @Test
    public void phoneNumbersAreElevenDigitsFrom13To19() {
        assertTrue(StringUtils.isMobileNumber("13800000001"));
        assertFalse(StringUtils.isMobileNumber("12800000001"));
        assertFalse(StringUtils.isMobileNumber("1380000000"));
        assertFalse(StringUtils.isMobileNumber("138000000012"));
        assertFalse(StringUtils.isMobileNumber(null));
        assertTrue(StringUtils.isEmpty(" \t"));
        assertTrue(StringUtils.isEmpty(null));
        assertFalse(StringUtils.isEmpty(" a "));
    }

    @Test
    public void passwordHashIsTheMiddleOfTheLowerCaseMd5() {
        // The expected value is 16 lowercase hex characters.
        assertEquals("49e6a85884a37d91", MD5PasswordEncoder.parseStrToMd5L16("123456"));
    }
}
