/*
 * Relays AI model call results, both one-shot and streamed, to every registered V2NIMAIListener.
 * Each notify method logs the result and posts a task through UiThread.post. That task walks the
 * shared static listener set and invokes the matching callback. Neither method checks its
 * argument, so a null result is still delivered.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.sdk.CoreLog;
import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;
import com.netease.nimlib.thread.UiThread;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 功能：AI相关通知分发
 */
public class AINotificationCenter {

    /**
     * Shared by both dispatch paths. Being copy-on-write, each loop iterates a snapshot, so a
     * listener added or removed during a dispatch takes effect from the next event.
     */
    private static final CopyOnWriteArraySet<V2NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMAIListener listener) {
        // Returns false when an equal listener is already registered, so one listener never
        // receives an event twice.
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMAIListener listener) {
        return listeners.remove(listener);
    }

    /**
     * 模型调用结果回调
     *
     * @param result 模型调用结果
     */
    public static void notifyAIModelCall(V2NIMAIModelCallResult result) {
        CoreLog.info("V2NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);
        UiThread.post(() -> dispatchAIModelCall(result));
    }

    private static void dispatchAIModelCall(V2NIMAIModelCallResult result) {
        for (V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelCall(result);
        }
    }

    /**
     * 模型流式调用结果回调
     *
     * @param streamResult 模型流式调用结果
     */
    public static void notifyAIModelStreamCall(V2NIMAIModelStreamCallResult streamResult) {
        // Logged through LogConfig.log, whereas the one-shot path uses CoreLog.info.
        LogConfig.log("V2NIMAINotificationCenter", "onProxyAIModelStreamCall, result: " + streamResult);
        UiThread.post(() -> dispatchAIModelStreamCall(streamResult));
    }

    private static void dispatchAIModelStreamCall(V2NIMAIModelStreamCallResult streamResult) {
        for (V2NIMAIListener listener : listeners) {
            listener.onProxyAIModelStreamCall(streamResult);
        }
    }
}
