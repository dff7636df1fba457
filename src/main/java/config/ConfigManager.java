package config;

/**
 * Settings shared by the sign-in helpers.
 */
public class ConfigManager {
    private static ConfigManager instance;

    private boolean internetAllowed;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /** Set once the app holds the INTERNET permission. */
    public void setInternetAllowed(boolean allowed) {
        internetAllowed = allowed;
    }
}
