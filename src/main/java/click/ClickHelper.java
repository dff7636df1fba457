package click;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Click helpers that drop repeated taps: a click within the interval after the last accepted one
 * on the same view is ignored.
 */
public class ClickHelper {
    private static final int DEFAULT_INTERVAL = 500;
    private static final Map<String, Long> lastRuns = new HashMap<>();

    public static void setOnClick(View view, View.OnClickListener listener) {
        setOnClickInterval(view, DEFAULT_INTERVAL, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClickInterval(view, DEFAULT_INTERVAL, listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setOnClickInterval(view, DEFAULT_INTERVAL, listener);
    }

    public static void setOnSingleClick(View view, View.OnClickListener listener) {
        setOnClickInterval(view, DEFAULT_INTERVAL, listener);
    }

    public static void setOnClickInterval(View view, int intervalMs, View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        long[] last = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (last[0] == 0 || now - last[0] >= intervalMs) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * Enables or disables the view and its descendants down to the given depth; a negative depth
     * reaches every level.
     */
    public static void setClickEnabled(View view, boolean enabled, int depth) {
        view.setEnabled(enabled);
        if (depth != 0 && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setClickEnabled(group.getChildAt(i), enabled, depth - 1);
            }
        }
    }

    /**
     * Runs the action unless an action with the same key ran less than intervalMs ago.
     */
    public static synchronized void throttle(String key, int intervalMs, Runnable action) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last == null || now - last >= intervalMs) {
            lastRuns.put(key, now);
            action.run();
        }
    }
}
