/*
 * Times Runnables and reports slow ones in milliseconds. reportElapsed calls the listener only
 * when elapsedSince returns a positive value. TimedRunnable either times the task itself, marking
 * the start when run begins and reporting after it, or times the wait before running, marking the
 * start at construction and reporting just before the task.
 */
package com.netease.nimlib.util;

import com.netease.nimlib.log.core.base.Logger;

public class TraceUtils {
    public interface TimeListener {
        void onElapsed(long elapsed);
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    public static Runnable timedRunnable(Runnable task, long threshold, TimeListener listener) {
        return new TimedRunnable(task, threshold, listener, false);
    }

    public static Runnable timedRunnableStart(Runnable task, long threshold, TimeListener listener) {
        return new TimedRunnable(task, threshold, listener, true);
    }

    public static long elapsedSince(long startNano, long threshold) {
        // Integer division truncates: 25,400,000 ns is 25 ms, which passes a threshold of 20 and
        // gives 0 against 30.
        final long elapsed = (nanoTime()-startNano)/1_000_000;
        return elapsed >= threshold ? elapsed : 0;
    }

    public static void reportElapsed(long startNano, long threshold, TimeListener listener) {
        long elapsed = elapsedSince(startNano, threshold);
        // A zero result is never reported, so a run under 1 ms is skipped even with threshold 0.
        if (elapsed <= 0) {
            return;
        }
        if(listener != null) {
            try {
                listener.onElapsed(elapsed);
            } catch (Throwable e) {
                // Listener errors are logged here and do not propagate out of the timed run.
                Logger.logThrowable("TraceUtil", e);
            }
        }
    }

    private static final class TimedRunnable implements Runnable {
        private final Runnable task;
        private final long thresholdMillis;
        private final TimeListener listener;
        private final boolean reportOnStart;
        private long startNanos;

        private TimedRunnable(Runnable task, long thresholdMillis, TimeListener listener, boolean reportOnStart) {
            this.task = task;
            this.thresholdMillis = thresholdMillis;
            this.listener = listener;
            this.reportOnStart = reportOnStart;
            if (reportOnStart) {
                markStart();
            }
        }

        void markStart() {
            startNanos = nanoTime();
        }

        void report() {
            reportElapsed(startNanos, thresholdMillis, listener);
        }

        @Override
        public void run() {
            // In default mode the report follows task.run(), so a task that throws skips it. In
            // start mode the report comes first and measures time since construction on every run.
            if (!reportOnStart) {
                markStart();
            } else {
                report();
            }
            if (task != null) {
                task.run();
            }
            if (!reportOnStart) {
                report();
            }
        }
    }
}
