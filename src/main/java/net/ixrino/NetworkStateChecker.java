/*
 * Reports connectivity through Android's ConnectivityManager and its active NetworkInfo. The
 * singleton is created under a lock on the first getInstance call and keeps the application
 * context when one exists. Later calls return the same instance and ignore their context argument.
 */
package net.ixrino;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateChecker implements ConnectivityChecker {
    private static NetworkStateChecker instance;
    private static final Object lock = new Object();
    private final Context context;

    private NetworkStateChecker(Context context) {
        // The application context is preferred so the singleton does not hold on to an Activity;
        // the passed context is used only when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
    }

    public static NetworkStateChecker getInstance(Context context) {
        NetworkStateChecker networkStateChecker;
        // The lock makes concurrent first calls share one instance, with later contexts ignored.
        synchronized (lock) {
            if (instance == null) {
                instance = new NetworkStateChecker(context);
            }
            networkStateChecker = instance;
        }
        return networkStateChecker;
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager connectivityManager;
        Context context = this.context;
        // A missing context or system service is reported as disconnected rather than throwing.
        if (context == null || (connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)) == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Connected means the active network exists and reports isConnected; no active network
        // gives false.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
