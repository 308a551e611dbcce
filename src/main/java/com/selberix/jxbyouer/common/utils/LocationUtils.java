/*
 * Finds where the phone is by asking LocationManager for each enabled provider's cached fix and
 * keeping the newest. No fresh fix is requested, so the result can be old or null. The singleton
 * holds no state and takes the app context from GlobalContext.
 */
package com.selberix.jxbyouer.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.selberix.jxbyouer.common.GlobalContext;

/**
 * Where the phone is.
 */
public class LocationUtils {

    private static LocationUtils instance;

    private LocationUtils() {
    }

    public static synchronized LocationUtils shareInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * The newest last known location of the GPS and network providers; null when the app may not
     * read the location or none is known.
     */
    public Location getCurrentLoc() {
        Context context = GlobalContext.getInstance();
        // Returns null only when neither fine nor coarse location permission is granted; either
        // one is enough to continue.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Example: a fix timed 1000 ms and another timed 2000 ms keep the second; equal times
            // keep the one seen first.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}
