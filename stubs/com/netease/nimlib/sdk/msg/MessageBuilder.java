// Stand-in for the NetEase IM SDK (not served): builds outgoing messages; the sender is set when the message is sent
// or saved.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(UUID.randomUUID().toString(), null, sessionId, sessionType, text, null, System.currentTimeMillis());
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return new IMMessage(UUID.randomUUID().toString(), null, sessionId, sessionType, null, attachment, System.currentTimeMillis());
    }

    /** The message as JSON (ids, sender, session, type, text, attachment, time), for keeping it as text. */
    public static String convertMessageToJson(com.netease.nimlib.session.IMMessageImpl message) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("uuid", message.getUuid());
            json.put("serverId", message.getServerId());
            json.put("from", message.getFromAccount());
            json.put("sessionId", message.getSessionId());
            json.put("sessionType", message.getSessionType() == null ? -1 : message.getSessionType().getValue());
            json.put("msgType", message.getMsgType() == null ? -1 : message.getMsgType().getValue());
            json.put("content", message.getContent());
            json.put("attach", message.getAttachStr());
            json.put("time", message.getTime());
        } catch (org.json.JSONException ignored) {
        }
        return json.toString();
    }
}
