/*
 * Sends AI proxy model-call results, both complete and streamed, to the registered listeners on
 * the UI thread. When the V2 interface is enabled, it also wraps each result and passes it to the
 * V2 AI notification center. Listeners are kept in a static copy-on-write set, so adding or
 * removing one while a dispatch is running does not disturb that loop.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.Config;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.sdk.ai.NIMAIListener;
import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;
import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.v2.notification.AINotificationCenter;
import com.netease.nimlib.v2.transfer.model.AiModelCallResult;
import com.netease.nimlib.v2.transfer.model.AiModelStreamCallResult;

import java.util.concurrent.CopyOnWriteArraySet;

public class AiNotificationCenter {

    /**
     * Set semantics apply: adding a listener that is already registered returns false and it is
     * still called only once per result, and removing an unknown listener returns false.
     */
    private static final CopyOnWriteArraySet<NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(NIMAIListener listener) {
        return listeners.add(listener);
    }

    public static boolean removeListener(NIMAIListener listener) {
        return listeners.remove(listener);
    }

    public static void notifyModelCall(NIMAIModelCallResult result) {
        Logger.d("NIMAINotificationCenter", "onProxyAIModelCall, result: " + result);
        // Listeners run later, on the UI thread, so the V2 forwarding below runs on the caller's
        // thread and may finish before any listener sees the result.
        UiThread.post(() -> dispatchModelCall(result));
        // 仅在启用V2接口时转发到V2通知中心
        if (!Config.isV2()) {
            return;
        }
        AINotificationCenter.notifyAIModelCall(new AiModelCallResult(result));
    }

    private static void dispatchModelCall(NIMAIModelCallResult result) {
        for (NIMAIListener listener : listeners) {
            listener.onProxyAIModelCall(result);
        }
    }

    private static void dispatchModelStreamCall(NIMAIModelStreamCallResult result) {
        for (NIMAIListener listener : listeners) {
            listener.onProxyAIModelStreamCall(result);
        }
    }

    public static void notifyModelStreamCall(NIMAIModelStreamCallResult result) {
        Logger.d("NIMAINotificationCenter", "onProxyAIModelStreamCall, result: " + result);
        UiThread.post(() -> dispatchModelStreamCall(result));
        if (!Config.isV2()) {
            return;
        }
        AINotificationCenter.notifyAIModelStreamCall(new AiModelStreamCallResult(result));
    }

}
