/*
 * Reports "64" or "32", as text, for the word size of the device's processor.
 */
package com.selberix.jxbyouer.common.utils;

import android.os.Build;

/**
 * What kind of processor the phone has.
 */
public class PhoneTypeManager {

    /**
     * "64" when one of the device's 64-bit ABIs (Build.SUPPORTED_64_BIT_ABIS, from Android 5) is
     * a 64-bit one (arm64-v8a, x86_64, mips64), otherwise "32".
     */
    public static String getArchType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            for (String abi : Build.SUPPORTED_64_BIT_ABIS) {
                // The array is only read from Android 5 on; an empty list, as on a 32-bit-only
                // device, falls through to "32".
                if (abi.contains("64")) {
                    return "64";
                }
            }
        }
        return "32";
    }
}
