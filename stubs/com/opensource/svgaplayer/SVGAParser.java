// Stand-in for SVGAPlayer-Android (not served): reads an .svga source on a worker thread but
// decodes nothing; it calls back on the main thread with an empty SVGAVideoEntity, or onError()
// when the source cannot be read.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Called with the audio files of an animation; the stand-in has none to give. */
    public interface PlayCallback {
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Executor executor = Executors.newCachedThreadPool();

        public void setThreadPoolExecutor(ThreadPoolExecutor executor) {
            this.executor = executor;
        }
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        Companion.executor.execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                read(in, callback);
            } catch (Exception e) {
                error(callback);
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        Companion.executor.execute(() -> {
            try {
                read(inputStream, callback);
            } catch (Exception e) {
                error(callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    private void read(InputStream in, ParseCompletion callback) throws Exception {
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) {
            // The content is not decoded.
        }
        SVGAVideoEntity entity = new SVGAVideoEntity();
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(entity);
            }
        });
    }

    private void error(ParseCompletion callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }
}
