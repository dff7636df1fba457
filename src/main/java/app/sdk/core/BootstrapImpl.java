package app.sdk.core;

import android.os.Handler;
import android.os.Looper;

import app.sdk.Bootstrap;

/**
 * Nothing here needs loading in the background, so start-up finishes at once, on the main thread.
 */
public class BootstrapImpl extends Bootstrap {
    @Override
    public void initAsync(FinishCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onFinish);
    }
}
