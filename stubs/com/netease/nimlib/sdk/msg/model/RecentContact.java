// Stand-in for the NetEase IM SDK (not served): one conversation of the logged-in account with its last message and
// unread count, as NimServer reports it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private final int unreadCount;
    private final IMMessage lastMessage;

    public RecentContact(String contactId, SessionTypeEnum sessionType, int unreadCount, IMMessage lastMessage) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getContent() {
        return lastMessage.getContent();
    }

    public MsgAttachment getAttachment() {
        return lastMessage.getAttachment();
    }

    public long getTime() {
        return lastMessage.getTime();
    }
}
