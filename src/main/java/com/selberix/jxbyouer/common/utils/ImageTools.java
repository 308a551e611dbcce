/*
 * Geotags a photo file. loc2Exif reads latitude and longitude from a Location and turns each into
 * EXIF degree/minute/second rationals through toDms. It records the hemisphere in the matching
 * reference tag, then saves the file.
 */
package com.selberix.jxbyouer.common.utils;

import android.location.Location;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Photo file helpers.
 */
public class ImageTools {

    /**
     * Writes the location into the GPS tags of the photo at path; nothing happens without a
     * location.
     */
    public static void loc2Exif(String path, Location location) {
        if (location == null) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            double lat = location.getLatitude();
            double lon = location.getLongitude();
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toDms(lat));
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, lat >= 0 ? "N" : "S");
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toDms(lon));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, lon >= 0 ? "E" : "W");
            // Rewrites the file with the new tags; an IOException here, or when opening the file,
            // is only logged.
            exif.saveAttributes();
        } catch (IOException e) {
            QQ360Log.e("ImageTools", QQ360Log.getStackTraceString(e));
        }
    }

    /**
     * Degrees as EXIF rationals "d/1,m/1,s/1000".
     */
    private static String toDms(double value) {
        // The sign is dropped here because the N/S and E/W tags carry it. Example: 12.3456 gives
        // 12 degrees, then 20.736 minutes kept as 20, then 44.16 seconds written as 44160/1000.
        value = Math.abs(value);
        int degrees = (int) value;
        value = (value - degrees) * 60;
        int minutes = (int) value;
        value = (value - minutes) * 60;
        int seconds = (int) Math.round(value * 1000);
        return degrees + "/1," + minutes + "/1," + seconds + "/1000";
    }
}
