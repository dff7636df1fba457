/*
 * Shows toasts through Toaster on the main thread, skipping any toast that arrives too soon after
 * the last one shown.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.StringRes;

import toast.Toaster;

public class ToastUtil {

    private static long lastToastTime = 0;

    public static void showToast(Context context, String msg) {
        Runnable showTask = () -> showToastNow(context, msg);

        // Off the main thread the toast is posted, so it shows later, and the time check is made
        // when it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTask.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showTask);
        }
    }

    public static void showToastRes(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId));
    }

    // Drops a toast that comes within 3 seconds of the last one shown
    private static void showToastNow(Context context, String msg) {
        try {
            long now = System.currentTimeMillis();
            if (now - lastToastTime < 3000) return;

            Toaster.show(context.getApplicationContext(), msg);
            // This is updated only after a successful show, and only on the main thread, so a
            // failed show does not start a new quiet period.
            lastToastTime = now;
        } catch (Exception ignored) {
        }
    }
}
