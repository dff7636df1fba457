/*
 * Fans out conversation events to registered V2NIMConversationListener instances: sync start,
 * finish and failure, creation, changes, deletion, total and filtered unread counts, and read-time
 * updates. Every notify method first checks Config.isReady() and Config.isEnabled() and drops the
 * event silently if either is false. It then logs and posts a task through UiThread.post that runs
 * the matching dispatch loop over the shared static listener set. Only the create, change and
 * delete paths validate their argument; the sync, unread and read-time paths pass values through
 * as given.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.Config;
import com.netease.nimlib.log.core.sdk.CoreLog;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMConversationFilter;
import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ConversationNotificationCenter {

    /**
     * Copy-on-write, so each dispatch loop iterates a snapshot; a listener removed mid-dispatch
     * still receives the event being delivered.
     */
    private static final CopyOnWriteArraySet<V2NIMConversationListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMConversationListener listener) {
        // Returns false for a listener that is already registered, so registering twice does not
        // produce duplicate callbacks.
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMConversationListener listener) {
        return listeners.remove(listener);
    }

    public static void notifySyncStarted() {
        // The gate runs before logging, so events dropped here leave no log entry.
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationNotificationCenter", "onSyncStarted");
        UiThread.post(() -> dispatchSyncStarted());
    }


    public static void notifySyncFinished() {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationNotificationCenter", "onSyncFinished");
        UiThread.post(() -> dispatchSyncFinished());

    }

    public static void notifySyncFailed(V2NIMError error) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationNotificationCenter", "onSyncFailed, error: " + error);
        // The error is forwarded as given, including null.
        UiThread.post(() -> dispatchSyncFailed(error));
    }

    public static void notifyConversationCreated(V2NIMConversation conversation) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        // A null conversation gets a warning and is dropped before the info log, so listeners
        // never receive onConversationCreated(null).
        if (conversation == null) {
            CoreLog.warn("V2NIMConversationNotificationCenter", "onConversationCreated, conversation is null");
            return;
        }

        CoreLog.info("V2NIMConversationNotificationCenter", "onConversationCreated, conversation: " + conversation);

        UiThread.post(() -> dispatchConversationCreated(conversation));

    }

    public static void notifyConversationChanged(List<V2NIMConversation> conversationList) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        // A null or empty list returns here without any log line, before the start/end block.
        if (CollectionUtils2.isNullOrEmpty(conversationList)) {
            return;
        }

        CoreLog.info("V2NIMConversationNotificationCenter", "onConversationChanged start");

        CoreLog.info("V2NIMConversationNotificationCenter", "onConversationChanged, conversationList.size: " + conversationList.size());

        // Each conversation is logged at detail level between the info "start" and "end" lines,
        // one line per entry.
        for (V2NIMConversation conversation : conversationList) {
            CoreLog.detail("V2NIMConversationNotificationCenter", "onConversationChanged, conversation = " + conversation);
        }

        CoreLog.info("V2NIMConversationNotificationCenter", "onConversationChanged end");

        // The list reference is posted as is; listeners share it and see any later changes the
        // caller makes to it.
        UiThread.post(() -> dispatchConversationChanged(conversationList));

    }

    public static void notifyConversationDeleted(List<String> conversationIds) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        if (CollectionUtils2.isNullOrEmpty(conversationIds)) {
            return;
        }

        CoreLog.info("V2NIMConversationNotificationCenter", "onConversationDeleted, conversationIds: " + conversationIds);
        // The whole id list is logged in one info line, unlike changed conversations, which are
        // logged one by one at detail level.
        UiThread.post(() -> dispatchConversationDeleted(conversationIds));
    }

    /**
     * There is no range check, so any int, including zero or a negative value, is forwarded.
     */
    public static void notifyTotalUnreadCountChanged(int unreadCount) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + unreadCount);

        UiThread.post(() -> dispatchTotalUnreadCountChanged(unreadCount));
    }

    /**
     * Filter and count are forwarded untouched; a null filter is logged as "null" and still
     * delivered.
     */
    public static void notifyUnreadCountChangedByFilter(V2NIMConversationFilter filter, int unreadCount) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + filter + ", unreadCount: " + unreadCount);

        UiThread.post(() -> dispatchUnreadCountChangedByFilter(filter, unreadCount));
    }

    /**
     * Neither the id nor the time is validated; a null id or a zero time still reaches listeners.
     */
    public static void notifyConversationReadTimeUpdated(String conversationId, long readTime) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + conversationId + ", readTime: " + readTime);

        UiThread.post(() -> dispatchConversationReadTimeUpdated(conversationId, readTime));
    }

    private static void dispatchConversationReadTimeUpdated(String conversationId, long readTime) {
        // Listeners run in registration order; an exception thrown by one ends the loop, so later
        // listeners miss that event.
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(conversationId, readTime);
        }
    }

    private static void dispatchUnreadCountChangedByFilter(V2NIMConversationFilter filter, int unreadCount) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(filter, unreadCount);
        }
    }

    private static void dispatchTotalUnreadCountChanged(int unreadCount) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(unreadCount);
        }
    }

    private static void dispatchConversationDeleted(List<String> conversationIds) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationDeleted(conversationIds);
        }
    }

    private static void dispatchConversationChanged(List<V2NIMConversation> conversationList) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationChanged(conversationList);
        }
    }

    private static void dispatchConversationCreated(V2NIMConversation conversation) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onConversationCreated(conversation);
        }
    }

    private static void dispatchSyncFailed(V2NIMError error) {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    private static void dispatchSyncFinished() {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void dispatchSyncStarted() {
        for (V2NIMConversationListener listener : listeners) {
            listener.onSyncStarted();
        }
    }
}
