package app.listener;

/**
 * Told the local path of a resource once it is on disk.
 */
public interface ResourceListener {
    void onResUrl(String path);
}
