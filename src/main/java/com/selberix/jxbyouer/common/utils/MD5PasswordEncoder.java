/*
 * Hashes text with MD5 over its UTF-8 bytes, writes the digest as hex, and gives out the
 * 16-character middle slice.
 */
package com.selberix.jxbyouer.common.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hashing of passwords, as lower-case hex.
 */
public class MD5PasswordEncoder {

    /**
     * The 32-character lower-case MD5 hex of str (UTF-8).
     */
    private static String parseStrToMd5L32(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // & 0xff makes the byte unsigned, and a value below 16 gets a leading 0. So 0x0a
                // becomes "0a" and the result stays 32 characters long.
                int v = b & 0xff;
                if (v < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(v));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // MD5 and UTF-8 are required on every Java platform, so this is turned into an
            // unchecked exception instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The middle 16 characters (8 to 24) of the 32-character MD5 hex of str.
     */
    public static String parseStrToMd5L16(String str) {
        return parseStrToMd5L32(str).substring(8, 24);
    }
}
