/*
 * Answers three levels of connectivity: whether a network is connected, whether the system has
 * validated it for internet, and whether the API server itself replies to a request.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.selberix.jxbyouer.common.Constant;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network state checks.
 */
public class NetworkUtils {

    /**
     * Milliseconds, used for both the connect and the read, so an unreachable server can take
     * about ten seconds before false.
     */
    private static final int CONNECT_TIMEOUT = 5000;

    /**
     * Whether the phone is connected to a network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not available.
        return info != null && info.isConnected();
    }

    /**
     * Whether the connected network reaches the internet, as the system has checked it (from
     * Android 6); before that, whether a network is connected.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return isNetworkAvailable(context);
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
        // VALIDATED is set once the system's own internet probe succeeds, so a connected network
        // behind a sign-in page gives false.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Whether the API server (Constant.API_SERVER) answers an HTTP request. Blocks: call it off
     * the main thread.
     */
    public static boolean isCanConnectQQin360ApiUrl() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(Constant.API_SERVER).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(CONNECT_TIMEOUT);
            // Any HTTP status, even 404 or 500, counts as reachable; only an IOException, such as
            // a timeout or a refused connection, gives false. On the main thread Android throws
            // NetworkOnMainThreadException, which is not an IOException.
            connection.getResponseCode();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
