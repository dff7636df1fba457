// Stand-in for the NetEase IM SDK (not served): the client side of the in-process IM. It holds the logged-in
// account, the observers and the attachment parser, implements the services NIMClient.getService hands out, and is
// told by NimServer what was stored for an account.
package com.netease.nimlib.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class SdkServices implements AuthService, MsgService, MsgServiceObserve, MixPushService {
    static final SdkServices INSTANCE = new SdkServices();
    // Answer to a login whose account is unknown or whose token does not match.
    private static final int WRONG_TOKEN = 302;
    // Extra that Firebase puts into the intent of a tapped FCM notification.
    private static final String FCM_MESSAGE_ID = "google.message_id";

    volatile String account;
    volatile MsgAttachmentParser parser;
    private volatile String chattingId;
    private volatile SessionTypeEnum chattingType;
    private final List<Observer<List<IMMessage>>> messageObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (!NimServer.get().checkToken(info.getAccount(), info.getToken())) {
            return new InvocationFuture<>(WRONG_TOKEN, null, null);
        }
        account = info.getAccount();
        flushNotifications();
        return new InvocationFuture<>(InvocationFuture.SUCCESS, info, null);
    }

    @Override
    public void logout() {
        account = null;
    }

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * The resend flag is ignored here, so a resent message is stored and delivered again as a
     * further copy, with its sender set to the logged-in account. In the SDK, the flag marks a
     * retry of a message that already exists.
     */
    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        message.setFromAccount(account);
        NimServer.get().send(message);
        return new InvocationFuture<>(InvocationFuture.SUCCESS, null, null);
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        message.setFromAccount(account);
        NimServer.get().store(account, message, false);
        if (notify) {
            onStored(account, message, false);
        }
        return new InvocationFuture<>(InvocationFuture.SUCCESS, null, null);
    }

    @Override
    public void updateIMMessage(IMMessage message) {
        NimServer.get().update(account, message);
    }

    @Override
    public IMMessage queryLastMessage(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = NimServer.get().messages(account, sessionId, sessionType);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    @Override
    public List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum sessionType) {
        return NimServer.get().messages(account, sessionId, sessionType);
    }

    @Override
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        return new InvocationFuture<>(InvocationFuture.SUCCESS, NimServer.get().recents(account), null);
    }

    @Override
    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        NimServer.get().clearUnread(account, sessionId, sessionType);
        RecentContact recent = NimServer.get().recent(account, sessionId, sessionType);
        if (recent != null) {
            post(() -> notifyRecent(recent));
        }
    }

    @Override
    public int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact recent : NimServer.get().recents(account)) total += recent.getUnreadCount();
        return total;
    }

    @Override
    public void setChattingAccount(String sessionId, SessionTypeEnum sessionType) {
        chattingId = sessionId;
        chattingType = sessionType;
        if (sessionId != null) {
            clearUnreadCount(sessionId, sessionType);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(messageObservers, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    @Override
    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        observe(notificationObservers, observer, register);
        flushNotifications();
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    @Override
    public boolean isFCMIntent(Intent intent) {
        return intent != null && intent.hasExtra(FCM_MESSAGE_ID);
    }

    /** The notification's data payload, which Firebase puts into the intent's string extras, as a JSON object. */
    @Override
    public String parseFCMPayload(Intent intent) {
        Map<String, String> payload = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (extras.get(key) instanceof String) {
                    payload.put(key, extras.getString(key));
                }
            }
        }
        return new JSONObject(payload).toString();
    }

    /** NimServer stored a message for the account: tell the observers when that account is the logged-in one. */
    void onStored(String owner, IMMessage message, boolean received) {
        if (owner == null || !owner.equals(account)) {
            return;
        }
        boolean chatting = message.getSessionId().equals(chattingId) && message.getSessionType() == chattingType;
        if (received && chatting) {
            NimServer.get().clearUnread(owner, message.getSessionId(), message.getSessionType());
        }
        RecentContact recent = NimServer.get().recent(owner, message.getSessionId(), message.getSessionType());
        post(() -> {
            if (received) {
                for (Observer<List<IMMessage>> observer : messageObservers) {
                    observer.onEvent(Collections.singletonList(message));
                }
                if (!chatting) {
                    NIMClient.showNotification(message);
                }
            }
            notifyRecent(recent);
        });
    }

    private void notifyRecent(RecentContact recent) {
        for (Observer<List<RecentContact>> observer : recentObservers) {
            observer.onEvent(Collections.singletonList(recent));
        }
    }

    /** Hands the logged-in account's pending custom notifications to the observers, once there are some. */
    void flushNotifications() {
        String current = account;
        if (current == null || notificationObservers.isEmpty()) {
            return;
        }
        List<CustomNotification> list = NimServer.get().takeNotifications(current);
        if (!list.isEmpty()) {
            post(() -> {
                for (CustomNotification notification : list) {
                    for (Observer<CustomNotification> observer : notificationObservers) {
                        observer.onEvent(notification);
                    }
                }
            });
        }
    }

    /** Runs on the main thread, as the SDK's observers do; at once when already there or when there is none. */
    private static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
