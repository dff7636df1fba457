package audio;

import android.net.Uri;

/**
 * Events of a sound played by AudioDownloader: started loading, playing, played to the end, failed.
 */
public interface DownloadListener {
    void onDownloadStart(Uri uri);

    void onDownloadProgress(Uri uri);

    void onDownloadSuccess(Uri uri);

    void onError();
}
