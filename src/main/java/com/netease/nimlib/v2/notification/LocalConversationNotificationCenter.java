/*
 * Delivers local conversation events to registered V2NIMLocalConversationListener instances and
 * keeps V2LocalConversationCacheHelper in step with them. No Config gate is applied. Each notify
 * method logs, may update the helper on the calling thread, and posts a task through UiThread.post
 * that loops over the shared static listener set. Sync start sets the helper's notify-paused flag,
 * which stays set until sync finish or sync failure clears it. Cache updates happen before
 * posting, so the helper already reflects a change when listeners hear of it.
 */
package com.netease.nimlib.v2.notification;

import com.netease.nimlib.log.core.sdk.CoreLog;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.params.V2NIMLocalConversationFilter;
import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocalConversationNotificationCenter {

    /**
     * Copy-on-write with snapshot iteration, so registering during a dispatch affects only later
     * events.
     */
    private static final CopyOnWriteArraySet<V2NIMLocalConversationListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMLocalConversationListener listener) {
        // Returns false when the listener is already present.
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMLocalConversationListener listener) {
        return listeners.remove(listener);
    }

    public static void notifySyncStarted() {
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onSyncStarted");
        // Set on the calling thread before the dispatch is posted, so the helper is paused even
        // before listeners learn that sync started.
        V2LocalConversationCacheHelper.getInstance().setNotifyPaused(true);
        UiThread.post(() -> dispatchSyncStarted());
    }


    public static void notifySyncFinished() {
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onSyncFinished");
        // The order here is deliberate. The flag is cleared first and the finish event is queued.
        // notifyUnreadChanged is then called directly on the calling thread, not inside the posted
        // task, so it may run before listeners receive onSyncFinished.
        V2LocalConversationCacheHelper.getInstance().setNotifyPaused(false);
        UiThread.post(() -> dispatchSyncFinished());
        V2LocalConversationCacheHelper.getInstance().notifyUnreadChanged();
    }

    public static void notifySyncFailed(V2NIMError error) {
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onSyncFailed, error: " + error);
        // Failure clears the pause too, but unlike finish it does not call notifyUnreadChanged.
        V2LocalConversationCacheHelper.getInstance().setNotifyPaused(false);
        UiThread.post(() -> dispatchSyncFailed(error));
    }

    public static void notifyConversationCreated(V2NIMLocalConversation conversation) {
        if (conversation == null) {
            CoreLog.warn("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation is null");
            return;
        }
        // Unread bookkeeping is updated before the event is posted; a null conversation is
        // rejected above, so the helper never receives null here.
        V2LocalConversationCacheHelper.getInstance().updateUnreadCountByConversation(conversation);
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onConversationCreated, conversation: " + conversation);

        UiThread.post(() -> dispatchConversationCreated(conversation));

    }

    public static void notifyConversationChanged(List<V2NIMLocalConversation> conversationList) {
        if (CollectionUtils2.isNullOrEmpty(conversationList)) {
            return;
        }
        // A null or empty list returns before the cache is touched, so the helper only ever sees
        // non-empty batches.
        V2LocalConversationCacheHelper.getInstance().updateUnreadCountByConversations(conversationList);
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged start");

        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversationList.size: " + conversationList.size());

        for (V2NIMLocalConversation conversation : conversationList) {
            CoreLog.detail("V2NIMLocalConversationNotificationCenter", "onConversationChanged, conversation = " + conversation);
        }

        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onConversationChanged end");

        UiThread.post(() -> dispatchConversationChanged(conversationList));

    }

    public static void notifyConversationDeleted(List<String> conversationIds) {
        if (CollectionUtils2.isNullOrEmpty(conversationIds)) {
            return;
        }
        // Removes the unread entries for these ids before listeners are told, using the same id
        // list that is then dispatched.
        V2LocalConversationCacheHelper.getInstance().removeUnreadCount(conversationIds);
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onConversationDeleted, conversationIds: " + conversationIds);
        UiThread.post(() -> dispatchConversationDeleted(conversationIds));
    }

    /**
     * Unlike the created, changed and deleted paths, the unread-count and read-time paths leave
     * the helper untouched and only forward their values.
     */
    public static void notifyTotalUnreadCountChanged(int unreadCount) {
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onTotalUnreadCountChanged, unreadCount: " + unreadCount);

        UiThread.post(() -> dispatchTotalUnreadCountChanged(unreadCount));
    }

    public static void notifyUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onUnreadCountChangedByFilter, filter: " + filter + ", unreadCount: " + unreadCount);

        UiThread.post(() -> dispatchUnreadCountChangedByFilter(filter, unreadCount));
    }

    public static void notifyConversationReadTimeUpdated(String conversationId, long readTime) {
        CoreLog.info("V2NIMLocalConversationNotificationCenter", "onConversationReadTimeUpdated, conversationId: " + conversationId + ", readTime: " + readTime);

        UiThread.post(() -> dispatchConversationReadTimeUpdated(conversationId, readTime));
    }

    private static void dispatchConversationReadTimeUpdated(String conversationId, long readTime) {
        // Listeners run in registration order inside the posted task; one that throws ends the
        // loop for the rest.
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationReadTimeUpdated(conversationId, readTime);
        }
    }

    private static void dispatchUnreadCountChangedByFilter(V2NIMLocalConversationFilter filter, int unreadCount) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onUnreadCountChangedByFilter(filter, unreadCount);
        }
    }

    private static void dispatchTotalUnreadCountChanged(int unreadCount) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onTotalUnreadCountChanged(unreadCount);
        }
    }

    private static void dispatchConversationDeleted(List<String> conversationIds) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationDeleted(conversationIds);
        }
    }

    private static void dispatchConversationChanged(List<V2NIMLocalConversation> conversationList) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationChanged(conversationList);
        }
    }

    private static void dispatchConversationCreated(V2NIMLocalConversation conversation) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onConversationCreated(conversation);
        }
    }

    private static void dispatchSyncFailed(V2NIMError error) {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFailed(error);
        }
    }

    private static void dispatchSyncFinished() {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncFinished();
        }
    }

    private static void dispatchSyncStarted() {
        for (V2NIMLocalConversationListener listener : listeners) {
            listener.onSyncStarted();
        }
    }
}
