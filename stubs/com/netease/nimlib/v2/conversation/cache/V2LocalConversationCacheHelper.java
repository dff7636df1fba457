// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper (not
// served): the local conversations kept in memory for the process: each conversation built from its recent contact
// (by conversation id), the mute state by conversation or team id, and the unread counts whose total is told to
// listeners when it changes (not while notices are paused). A team or friend name change renames the cached
// conversation and tells listeners.
package com.netease.nimlib.v2.conversation.cache;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.RecentContact2;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.v2.conversation.impl.LocalConversationImpl;
import com.netease.nimlib.v2.message.impl.MessageImpl;
import com.netease.nimlib.v2.notification.LocalConversationNotificationCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class V2LocalConversationCacheHelper {

    private static final V2LocalConversationCacheHelper INSTANCE = new V2LocalConversationCacheHelper();

    private final Map<String, LocalConversationImpl> conversations = new LinkedHashMap<>();
    private final Map<String, Boolean> muted = new HashMap<>();
    private final Map<String, Integer> unreadCounts = new HashMap<>();

    public static V2LocalConversationCacheHelper getInstance() {
        return INSTANCE;
    }

    /** The conversation of the recent contact with the given last message (an IMMessageImpl or a MessageImpl, or none). */
    public com.netease.nimlib.v2.conversation.impl.LocalConversationImpl buildConversation(Object obj, Object obj1) {
        if (!(obj instanceof RecentContact2)) {
            return null;
        }
        RecentContact2 contact = (RecentContact2) obj;
        LocalConversationImpl conversation = obj1 instanceof IMMessageImpl ? new LocalConversationImpl(contact, (IMMessageImpl) obj1)
                : obj1 instanceof MessageImpl ? new LocalConversationImpl(contact, (MessageImpl) obj1) : new LocalConversationImpl(contact);
        return keep(conversation);
    }

    private synchronized LocalConversationImpl keep(LocalConversationImpl conversation) {
        LocalConversationImpl old = conversations.get(conversation.getConversationId());
        if (old != null) {
            conversation.setName(old.getName());
            conversation.setAvatar(old.getAvatar());
        }
        conversation.setMute(isSessionMuted(conversation.getConversationId()));
        conversations.put(conversation.getConversationId(), conversation);
        return conversation;
    }

    private void rename(String conversationId, String name, boolean notify) {
        LocalConversationImpl conversation;
        synchronized (this) {
            conversation = conversations.get(conversationId);
            if (conversation == null || Objects.equals(conversation.getName(), name)) {
                return;
            }
            conversation.setName(name);
        }
        if (notify) {
            LocalConversationNotificationCenter.notifyConversationChanged(Collections.<V2NIMLocalConversation>singletonList(conversation));
        }
    }

    /** A friend's alias changed from text1 to obj: the P2P conversation showing the old alias shows the new one, else the profile name or the account. */
    public void completeDataByFriendNick(java.lang.String text, java.lang.String text1, Object obj, boolean enabled) {
        String conversationId = V2NIMConversationIdUtil.conversationId(text, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
        LocalConversationImpl conversation;
        synchronized (this) {
            conversation = conversations.get(conversationId);
        }
        if (conversation == null || Objects.equals(text1, obj)) {
            return;
        }
        if (obj != null && !obj.toString().isEmpty()) {
            rename(conversationId, obj.toString(), enabled);
        } else if (Objects.equals(text1, conversation.getName())) {
            UserInfo user = UserInfoDBHelper.queryUserInfo(text);
            rename(conversationId, user != null && user.getName() != null && !user.getName().isEmpty() ? user.getName() : text, enabled);
        }
    }

    public void completeDataBySuperTeamName(java.lang.Object obj, com.netease.nimlib.superteam.SuperTeamEntity superTeamEntity, boolean enabled) {
        rename(V2NIMConversationIdUtil.conversationId(superTeamEntity.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM), superTeamEntity.getName(), enabled);
    }

    public void completeDataBySuperTeams(java.util.List<com.netease.nimlib.superteam.SuperTeamImpl> list, boolean enabled) {
        for (TeamInfo team : list) {
            completeDataBySuperTeamName(team.getName(), (com.netease.nimlib.superteam.SuperTeamEntity) team, enabled);
        }
    }

    public void completeDataByTeamName(java.lang.Object obj, com.netease.nimlib.team.TeamEntity teamEntity, boolean enabled) {
        rename(V2NIMConversationIdUtil.conversationId(teamEntity.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM), teamEntity.getName(), enabled);
    }

    public void completeDataByTeams(java.util.List<com.netease.nimlib.team.TeamImpl> list, boolean enabled) {
        for (com.netease.nimlib.team.TeamImpl team : list) {
            completeDataByTeamName(team.getName(), team, enabled);
        }
    }

    /** Muted by its conversation id or by its target (team) id. */
    public synchronized boolean isSessionMuted(java.lang.String text) {
        if (Boolean.TRUE.equals(muted.get(text))) {
            return true;
        }
        String target = text == null ? null : V2NIMConversationIdUtil.conversationTargetId(text);
        return target != null && Boolean.TRUE.equals(muted.get(target));
    }

    private int total() {
        int total = 0;
        for (int count : unreadCounts.values()) {
            total += count;
        }
        return total;
    }

    public void notifyUnreadChanged() {
        int total;
        synchronized (this) {
            if (notifyPaused) {
                return;
            }
            total = total();
        }
        LocalConversationNotificationCenter.notifyTotalUnreadCountChanged(total);
    }

    public void removeUnreadCount(java.util.List<java.lang.String> list) {
        boolean changed = false;
        synchronized (this) {
            for (String conversationId : list) {
                Integer count = unreadCounts.remove(conversationId);
                changed |= count != null && count != 0;
                conversations.remove(conversationId);
            }
        }
        if (changed) {
            notifyUnreadChanged();
        }
    }

    private boolean notifyPaused;

    public synchronized void setNotifyPaused(boolean enabled) {
        this.notifyPaused = enabled;
    }

    public com.netease.nimlib.v2.conversation.impl.LocalConversationImpl updateConversation(com.netease.nimlib.session.RecentContact2 recentContact2, com.netease.nimlib.v2.message.impl.MessageImpl messageImpl) {
        return buildConversation(recentContact2, messageImpl);
    }

    public synchronized void updateMuteStatus(java.lang.String text, boolean enabled) {
        muted.put(text, enabled);
        for (LocalConversationImpl conversation : conversations.values()) {
            if (text.equals(conversation.getConversationId()) || text.equals(V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId()))) {
                conversation.setMute(enabled);
            }
        }
    }

    public synchronized void updateMuteStatuses(java.util.Map<java.lang.String,java.lang.Boolean> map) {
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            updateMuteStatus(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
        }
    }

    public void updateUnreadCountByConversation(com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation v2NIMLocalConversation) {
        updateUnreadCountByConversations(Collections.singletonList(v2NIMLocalConversation));
    }

    public void updateUnreadCountByConversations(java.util.List<com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation> list) {
        boolean changed = false;
        synchronized (this) {
            for (V2NIMLocalConversation conversation : new ArrayList<>(list)) {
                Integer old = unreadCounts.put(conversation.getConversationId(), conversation.getUnreadCount());
                changed |= (old == null ? 0 : old) != conversation.getUnreadCount();
            }
        }
        if (changed) {
            notifyUnreadChanged();
        }
    }
}
