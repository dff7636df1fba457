/*
 * Forwards proxy notifications to every registered V2NIMPassthroughListener. notifyProxyNotify
 * logs the notification, drops null, and posts a task through UiThread.post. That task calls
 * onProxyNotify on each listener in the shared static copy-on-write set.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.log.core.sdk.CoreLog;
import com.netease.nimlib.sdk.v2.passthrough.V2NIMPassthroughListener;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;
import com.netease.nimlib.thread.UiThread;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 功能：自定义/透传代理消息相关通知分发.
 */
public class PassthroughNotificationCenter {

    private static final CopyOnWriteArraySet<V2NIMPassthroughListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMPassthroughListener listener) {
        // Returns false when the listener is already registered, so it is never notified twice.
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMPassthroughListener listener) {
        return listeners.remove(listener);
    }

    /**
     * 代理通知
     *
     * @param proxyNotify 代理通知
     */
    public static void notifyProxyNotify(V2NIMProxyNotify proxyNotify) {
        CoreLog.info("V2NIMPassthroughNotificationCenter", "onProxyNotify, proxyNotify: " + proxyNotify);
        // The log line comes first, so a null notification is recorded before being dropped.
        if (proxyNotify == null) {
            return;
        }
        UiThread.post(() -> dispatchProxyNotify(proxyNotify));
    }

    private static void dispatchProxyNotify(V2NIMProxyNotify proxyNotify) {
        for (V2NIMPassthroughListener listener : listeners) {
            listener.onProxyNotify(proxyNotify);
        }
    }
}
