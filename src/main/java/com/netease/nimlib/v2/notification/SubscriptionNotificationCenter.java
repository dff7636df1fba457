/*
 * Passes batches of user status changes to registered V2NIMSubscribeListener instances.
 * notifyUserStatusChanged logs the whole list, drops null or empty batches, and posts a task
 * through UiThread.post. That task hands the same list to each listener in the shared static
 * copy-on-write set.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.log.core.sdk.CoreLog;
import com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;
import com.netease.nimlib.thread.UiThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class SubscriptionNotificationCenter {

    private static final CopyOnWriteArraySet<V2NIMSubscribeListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMSubscribeListener listener) {
        // Returns false when the listener was already registered, so it is not called twice per
        // batch.
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMSubscribeListener listener) {
        return listeners.remove(listener);
    }

    public static void notifyUserStatusChanged(List<V2NIMUserStatus> userStatusList) {
        // The full list is logged before validation, so a null or empty batch is still recorded.
        CoreLog.info("V2NIMSubscriptionNotificationCenter", "onUserStatusChanged, userStatusList: " + userStatusList);

        if (userStatusList == null || userStatusList.isEmpty()) {
            return;
        }

        UiThread.post(() -> dispatchUserStatusChanged(userStatusList));

    }

    private static void dispatchUserStatusChanged(List<V2NIMUserStatus> userStatusList) {
        for (V2NIMSubscribeListener listener : listeners) {
            listener.onUserStatusChanged(userStatusList);
        }
    }
}
