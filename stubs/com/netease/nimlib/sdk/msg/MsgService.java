// Stand-in for the NetEase IM SDK (not served): messages and conversations of the logged-in account, kept by the
// in-process NimServer.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify);

    void updateIMMessage(IMMessage message);

    IMMessage queryLastMessage(String account, SessionTypeEnum sessionType);

    List<IMMessage> queryMessageListBlock(String account, SessionTypeEnum sessionType);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    void clearUnreadCount(String account, SessionTypeEnum sessionType);

    /** The unread messages of all the account's conversations. */
    int getTotalUnreadCount();

    /** The conversation on screen: its messages are not counted unread nor shown in the status bar. Null for none. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    /** Checks a text against the local anti-spam word list; no list is loaded here, so nothing matches. */
    default com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult(0, content);
    }
}
