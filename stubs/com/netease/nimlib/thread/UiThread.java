// Stand-in for the NetEase IM SDK main-thread helper (not served): runs work on the main thread and
// hands SDK events to the observers registered for them, there.
package com.netease.nimlib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class UiThread {

    private static volatile Handler handler;
    private static final Map<String, List<Consumer<Object>>> observers = new ConcurrentHashMap<>();

    private static Handler handler() {
        if (handler == null) {
            synchronized (UiThread.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler().post(runnable);
        }
    }

    /** Runs a callback of the call owning the given transaction on the main thread. */
    public static void post(Runnable runnable, Object transaction) {
        post(runnable);
    }

    /** Registers an observer of one event, named "<service>/<method>". */
    public static void addObserver(String event, Consumer<Object> observer) {
        observers.computeIfAbsent(event, k -> new CopyOnWriteArrayList<>()).add(observer);
    }

    public static void removeObserver(String event, Consumer<Object> observer) {
        List<Consumer<Object>> list = observers.get(event);
        if (list != null) {
            list.remove(observer);
        }
    }

    public static void notifyObservers(String event, Object data) {
        List<Consumer<Object>> list = observers.get(event);
        if (list == null || list.isEmpty()) {
            return;
        }
        post(() -> {
            for (Consumer<Object> observer : list) {
                observer.accept(data);
            }
        });
    }
}
