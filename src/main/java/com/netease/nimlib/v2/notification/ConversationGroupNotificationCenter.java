/*
 * Delivers conversation-group events to registered V2NIMConversationGroupListener instances:
 * creation, change, deletion, and conversations added to or removed from a group. Each notify
 * method returns silently unless both Config.isReady() and Config.isEnabled() are true. It then
 * logs, drops invalid input, and only then posts a task through UiThread.post that calls the
 * matching dispatch method. Dispatch loops over the shared static listener set in registration
 * order, and an exception from one listener ends the loop for the rest.
 */
package com.netease.nimlib.v2.notification;

import android.text.TextUtils;

import com.netease.nimlib.Config;
import com.netease.nimlib.log.core.sdk.CoreLog;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.thread.UiThread;
import com.netease.nimlib.util.CollectionUtils2;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ConversationGroupNotificationCenter {

    /**
     * Copy-on-write, so a dispatch in progress iterates the snapshot taken when its loop began,
     * and concurrent add or remove calls do not disturb it.
     */
    private static final Set<V2NIMConversationGroupListener> listeners = new CopyOnWriteArraySet<>();

    public static boolean addListener(V2NIMConversationGroupListener listener) {
        // Returns false if an equal listener is already present; removeListener likewise returns
        // false when the listener was not registered.
        return listeners.add(listener);
    }

    public static boolean removeListener(V2NIMConversationGroupListener listener) {
        return listeners.remove(listener);
    }

    /**
     * 会话组创建
     *
     * @param conversationGroup 会话组
     */
    public static void notifyGroupCreated(V2NIMConversationGroup conversationGroup) {

        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        // The log comes before the null check, so a null group appears in the log but reaches no
        // listener.
        CoreLog.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupCreated, conversationGroup: " + conversationGroup);

        if (conversationGroup == null) {
            return;
        }

        UiThread.post(() -> dispatchGroupCreated(conversationGroup));
    }

    /**
     * 会话组更新
     *
     * @param conversationGroup
     */
    public static void notifyGroupChanged(V2NIMConversationGroup conversationGroup) {
        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupChanged, group: " + conversationGroup);

        if (conversationGroup == null) {
            return;
        }

        UiThread.post(() -> dispatchGroupChanged(conversationGroup));
    }

    /**
     * 会话组删除
     *
     * @param groupId
     */
    public static void notifyGroupDeleted(String groupId) {

        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationGroupNotificationCenter", "onConversationGroupDeleted, groupId: " + groupId);

        // TextUtils.isEmpty rejects both a null and a zero-length id, so neither triggers
        // onConversationGroupDeleted.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        UiThread.post(() -> dispatchGroupDeleted(groupId));
    }

    /**
     * 会话从会话组中移出
     *
     * @param groupId
     * @param conversationIds
     */
    public static void notifyConversationsRemovedFromGroup(String groupId, List<String> conversationIds) {

        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationGroupNotificationCenter", "onConversationsRemovedFromGroup, groupId: " + groupId + ", conversationIds: " + conversationIds);

        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        // Both a missing group id and a null or empty id list end the call here; a non-empty list
        // reference is handed to listeners unchanged.
        if (CollectionUtils2.isNullOrEmpty(conversationIds)) {
            return;
        }

        UiThread.post(() -> dispatchConversationsRemovedFromGroup(groupId, conversationIds));
    }

    /**
     * 会话添加到会话组中
     *
     * @param groupId
     * @param conversations
     */
    public static void notifyConversationsAddedToGroup(String groupId, List<V2NIMConversation> conversations) {

        if (!Config.isReady()) return;

        if (!Config.isEnabled()) return;

        CoreLog.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup start");

        // Only the size is logged at info level; each conversation goes to CoreLog.detail below.
        // For example, a null list logs "conversations.size: null" and then produces no dispatch.
        CoreLog.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, groupId: "
                + groupId + ", conversations.size: " + (conversations != null ? conversations.size() : null));

        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        // A null or empty list skips dispatch silently and the "end" line is never written, so a
        // "start" without an "end" in the log marks a dropped event.
        if (CollectionUtils2.isNotEmpty(conversations)) {
            for (V2NIMConversation conversation : conversations) {
                CoreLog.detail("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup, conversation = " + conversation);
            }
            CoreLog.info("V2NIMConversationGroupNotificationCenter", "onConversationsAddedToGroup end");
            UiThread.post(() -> dispatchConversationsAddedToGroup(groupId, conversations));
        }
    }

    private static void dispatchConversationsAddedToGroup(String groupId, List<V2NIMConversation> conversations) {
        // Runs inside the posted task, so listeners get the same list object the caller passed,
        // including any changes made to it after posting.
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationsAddedToGroup(groupId, conversations);
        }
    }

    private static void dispatchConversationsRemovedFromGroup(String groupId, List<String> conversationIds) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationsRemovedFromGroup(groupId, conversationIds);
        }
    }

    private static void dispatchGroupDeleted(String groupId) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupDeleted(groupId);
        }
    }

    private static void dispatchGroupChanged(V2NIMConversationGroup conversationGroup) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupChanged(conversationGroup);
        }
    }

    private static void dispatchGroupCreated(V2NIMConversationGroup conversationGroup) {
        for (V2NIMConversationGroupListener listener : listeners) {
            listener.onConversationGroupCreated(conversationGroup);
        }
    }
}
