// Stand-in for the NetEase IM (Yunxin) server (not served): an in-process server that keeps accounts and tokens,
// names and avatars, teams and their members, each account's conversations (messages, unread counts) and the custom
// notifications not yet delivered, and delivers to the account logged in through NIMClient.
// API for the app's backend stand-in: registerAccount, setUserInfo, createTeam, addTeamMember, removeTeamMember,
// setTeamMemberExtension, sendMessage, pushCustomNotification.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps each account's state in maps guarded by the single INSTANCE's monitor. Messages from
 * sendMessage, or from the SDK side, go through send. send stores the sender's copy as read and
 * one unread copy per receiver, each under a "type:id" key, then reports every store to
 * SdkServices outside the lock. Custom notifications wait in pending until takeNotifications
 * drains them for an account.
 */
public final class NimServer {
    private static final NimServer INSTANCE = new NimServer();

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, NimUserInfo> users = new HashMap<>();
    private final Map<String, String> teamNames = new HashMap<>();
    private final Map<String, Map<String, TeamMember>> teamMembers = new HashMap<>();
    // account -> (session type + id) -> that account's copy of the conversation
    private final Map<String, Map<String, Conversation>> conversations = new HashMap<>();
    private final Map<String, List<CustomNotification>> pending = new HashMap<>();

    private static final class Conversation {
        final List<IMMessage> messages = new ArrayList<>();
        int unread;
    }

    public static NimServer get() {
        return INSTANCE;
    }

    /** Lets the account log in with this token (the token the backend hands to the app as its IM token). */
    public synchronized void registerAccount(String account, String token) {
        tokens.put(account, token);
    }

    public synchronized void setUserInfo(String account, String name, String avatar) {
        users.put(account, new NimUserInfo(account, name, avatar));
    }

    public synchronized void createTeam(String tid, String name, List<String> accounts) {
        teamNames.put(tid, name);
        teamMembers.put(tid, new LinkedHashMap<>());
        for (String account : accounts) {
            addTeamMember(tid, account);
        }
    }

    public synchronized void addTeamMember(String tid, String account) {
        // The team must already exist: createTeam has to run for this tid before any member call
        // on it.
        teamMembers.get(tid).put(account, new TeamMember(tid, account));
    }

    public synchronized void removeTeamMember(String tid, String account) {
        teamMembers.get(tid).remove(account);
    }

    public synchronized void setTeamMemberExtension(String tid, String account, Map<String, Object> extension) {
        teamMembers.get(tid).get(account).setExtension(extension);
    }

    /** Sends as {@code from}: a text message, or a custom one when attachJson is given (read by the app's parser). */
    public void sendMessage(String from, String sessionId, SessionTypeEnum sessionType, String text, String attachJson) {
        MsgAttachmentParser parser = SdkServices.INSTANCE.parser;
        MsgAttachment attachment = attachJson == null || parser == null ? null : parser.parse(attachJson);
        send(new IMMessage(UUID.randomUUID().toString(), from, sessionId, sessionType, text, attachment, System.currentTimeMillis()));
    }

    /** Delivers at once when the account is logged in and observed, else when it next is. */
    public void pushCustomNotification(String account, String content) {
        synchronized (this) {
            pending.computeIfAbsent(account, k -> new ArrayList<>()).add(new CustomNotification(account, content));
        }
        SdkServices.INSTANCE.flushNotifications();
    }

    public synchronized NimUserInfo getUserInfo(String account) {
        NimUserInfo info = users.get(account);
        return info != null ? info : new NimUserInfo(account, account, null);
    }

    public synchronized Team queryTeam(String tid) {
        Map<String, TeamMember> members = teamMembers.get(tid);
        return members == null ? null : new Team(tid, teamNames.get(tid), members.size(), members.containsKey(SdkServices.INSTANCE.account));
    }

    public synchronized List<TeamMember> queryTeamMembers(String tid) {
        Map<String, TeamMember> members = teamMembers.get(tid);
        return members == null ? null : new ArrayList<>(members.values());
    }

    public synchronized TeamMember queryTeamMember(String tid, String account) {
        Map<String, TeamMember> members = teamMembers.get(tid);
        return members == null ? null : members.get(account);
    }

    synchronized boolean checkToken(String account, String token) {
        return token != null && token.equals(tokens.get(account));
    }

    synchronized List<CustomNotification> takeNotifications(String account) {
        List<CustomNotification> list = pending.remove(account);
        return list == null ? Collections.emptyList() : list;
    }

    /** Keeps the sender's copy and gives each receiver (the peer, or the other team members) its own unread copy. */
    void send(IMMessage message) {
        String from = message.getFromAccount();
        boolean p2p = message.getSessionType() == SessionTypeEnum.P2P;
        Map<String, IMMessage> copies = new LinkedHashMap<>();
        synchronized (this) {
            store(from, message, false);
            Map<String, TeamMember> members = teamMembers.get(message.getSessionId());
            List<String> receivers = p2p ? Collections.singletonList(message.getSessionId())
                    : members == null ? Collections.emptyList() : new ArrayList<>(members.keySet());
            for (String receiver : receivers) {
                if (receiver.equals(from)) {
                    continue;
                }
                // A receiver's P2P copy uses the sender's account as its session id, so each side
                // keys the chat by its peer; team copies keep the team id.
                IMMessage copy = new IMMessage(message.getUuid(), from, p2p ? from : message.getSessionId(),
                        message.getSessionType(), message.getContent(), message.getAttachment(), message.getTime());
                copy.setPushPayload(message.getPushPayload());
                store(receiver, copy, true);
                copies.put(receiver, copy);
            }
        }
        SdkServices.INSTANCE.onStored(from, message, false);
        for (Map.Entry<String, IMMessage> copy : copies.entrySet()) {
            SdkServices.INSTANCE.onStored(copy.getKey(), copy.getValue(), true);
        }
    }

    synchronized void store(String account, IMMessage message, boolean unread) {
        Conversation conversation = conversations.computeIfAbsent(account, k -> new LinkedHashMap<>())
                .computeIfAbsent(message.getSessionType() + ":" + message.getSessionId(), k -> new Conversation());
        conversation.messages.add(message);
        if (unread) {
            conversation.unread++;
        }
    }

    private Conversation conversation(String account, String sessionId, SessionTypeEnum sessionType) {
        Map<String, Conversation> map = conversations.get(account);
        return map == null ? null : map.get(sessionType + ":" + sessionId);
    }

    synchronized void update(String account, IMMessage message) {
        Conversation conversation = conversation(account, message.getSessionId(), message.getSessionType());
        if (conversation != null) {
            for (int i = 0; i < conversation.messages.size(); i++) {
                if (conversation.messages.get(i).getUuid().equals(message.getUuid())) {
                    conversation.messages.set(i, message);
                }
            }
        }
    }

    synchronized List<IMMessage> messages(String account, String sessionId, SessionTypeEnum sessionType) {
        Conversation conversation = conversation(account, sessionId, sessionType);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    synchronized void clearUnread(String account, String sessionId, SessionTypeEnum sessionType) {
        Conversation conversation = conversation(account, sessionId, sessionType);
        if (conversation != null) {
            conversation.unread = 0;
        }
    }

    synchronized RecentContact recent(String account, String sessionId, SessionTypeEnum sessionType) {
        Conversation conversation = conversation(account, sessionId, sessionType);
        return conversation == null ? null : new RecentContact(sessionId, sessionType, conversation.unread,
                conversation.messages.get(conversation.messages.size() - 1));
    }

    /** The account's conversations, the latest message first. */
    synchronized List<RecentContact> recents(String account) {
        List<RecentContact> list = new ArrayList<>();
        Map<String, Conversation> map = conversations.get(account);
        if (map != null) {
            for (Conversation conversation : map.values()) {
                // Every conversation holds at least one message, since store creates one only
                // while adding a message, so this index is never -1.
                IMMessage last = conversation.messages.get(conversation.messages.size() - 1);
                list.add(new RecentContact(last.getSessionId(), last.getSessionType(), conversation.unread, last));
            }
        }
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }
}
