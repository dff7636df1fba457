/*
 * Runs submitted tasks one at a time, in submission order, on a dedicated background HandlerThread
 * created and started by the constructor; cancelAll drops every pending task.
 */
package com.netease.nimlib.apm.event.report;

import android.os.Handler;
import android.os.HandlerThread;

public class EventReportExecutor {
    private HandlerThread handlerThread = null;
    private Handler handler = null;

    public EventReportExecutor() {
        handlerThread = new HandlerThread("EventReportExecutor");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void post(TimedTask task) {
        handler.post(task);
    }

    public void cancelAll() {
        // A null token matches every queued callback and message, so all pending tasks are
        // removed; a task already running is not interrupted.
        handler.removeCallbacksAndMessages(null);
    }
}
