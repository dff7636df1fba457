/*
 * Process-wide singleton that holds one ConnectivityChecker for other code to look up;
 * getConnectivityChecker returns null until a checker is set.
 */
package net.ixrino;

public class ConnectivityHolder {
    private static final ConnectivityHolder instance = new ConnectivityHolder();
    private ConnectivityChecker connectivityChecker;

    private ConnectivityHolder() {
    }

    public static ConnectivityHolder getInstance() {
        return instance;
    }

    public ConnectivityChecker getConnectivityChecker() {
        return this.connectivityChecker;
    }

    /**
     * Only the first non-null checker is kept and later ones are ignored. Passing null leaves the
     * slot open for a later call.
     */
    public void setConnectivityChecker(ConnectivityChecker connectivityChecker) {
        if (this.connectivityChecker == null) {
            this.connectivityChecker = connectivityChecker;
        }
    }
}
