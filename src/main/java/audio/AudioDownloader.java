package audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one sound or song at a time outside the voice channel (background music before joining,
 * ringtones), from a set start position, once or in a loop. Loading is synchronous, so callers
 * call it off the main thread.
 */
public class AudioDownloader {
    private static AudioDownloader instance;

    private MediaPlayer player;
    private int startPosition;

    public static synchronized AudioDownloader getInstance() {
        if (instance == null) {
            instance = new AudioDownloader();
        }
        return instance;
    }

    /** Where, in milliseconds, the next sound starts. */
    public synchronized void setStartPosition(int positionMs) {
        startPosition = positionMs;
    }

    public void download(Context context, Uri uri, boolean loop, DownloadListener listener) {
        play(context, uri, loop, listener);
    }

    /** Stops the sound playing and plays this one; the listener hears its end unless it loops. */
    public synchronized void play(Context context, Uri uri, boolean loop, DownloadListener listener) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            if (listener != null) {
                listener.onDownloadStart(uri);
            }
            mp.setDataSource(context, uri);
            mp.setLooping(loop);
            mp.setOnCompletionListener(p -> {
                if (listener != null) {
                    listener.onDownloadSuccess(uri);
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (listener != null) {
                    listener.onError();
                }
                return true;
            });
            mp.prepare();
            if (startPosition > 0) {
                mp.seekTo(startPosition);
            }
            mp.start();
            if (listener != null) {
                listener.onDownloadProgress(uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            stop();
            if (listener != null) {
                listener.onError();
            }
        } finally {
            startPosition = 0;
        }
    }

    /** The position, in milliseconds, of the sound playing; 0 when none plays. */
    public synchronized int getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            player.release();
            player = null;
        }
    }

    public synchronized void clear() {
        stop();
        startPosition = 0;
    }
}
