package callback;

/**
 * Outcome of a file download: true once the whole body is written to the local file.
 */
public interface DownloadCallback {
    void onDownloadResult(boolean success);
}
