/*
 * Builds the outgoing packet that reports a read receipt for one message. buildPacket writes two
 * property packets: the first identifies the message and the second carries the receipt status.
 * The message comes either as a full MessageInfo or, through the second public constructor, as a
 * V2NIMMessageReferImpl reference. Both public constructors call the private one, and each passes
 * null for the identifier it does not use. All fields are final and fixed at construction, so
 * repeated calls to buildPacket write the same content.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.v2.flags.ByteCodeSelector;
import com.netease.nimlib.v2.message.impl.V2NIMMessageReferImpl;
import com.netease.nimlib.v2.message.internal.MessageInfo;

import java.util.Map;

/**
 * 消息已读回执 <br>
 * 命令:4 <br>
 * 流向:客户端 -> 服务端
 */
public class MessageReceiptRequest extends BizRequest {

    /**
     * Full message; when non-null it takes priority over messageRefer in both buildPacket and
     * getMessageClientId.
     */
    private final MessageInfo message;

    private final V2NIMMessageReferImpl messageRefer;

    private final long timestamp;

    private final String text;

    private final boolean hasExtension;

    private final boolean isEncrypted;

    private final String extensionKey;

    private final String extensionValue;

    private final Map<String, Object> extensions;

    private final String conversationId;

    /**
     * Private so that callers must pick one of the two public forms; each of those fills in the
     * values it does not take.
     */
    private MessageReceiptRequest(MessageInfo message,
                                  V2NIMMessageReferImpl messageRefer, long timestamp,
                                  String text, boolean hasExtension, boolean isEncrypted,
                                  String extensionKey, String extensionValue,
                                  Map<String, Object> extensions,
                                  String conversationId) {
        this.message = message;
        this.messageRefer = messageRefer;
        this.timestamp = timestamp;
        this.text = text;
        this.hasExtension = hasExtension;
        this.isEncrypted = isEncrypted;
        this.extensionKey = extensionKey;
        this.extensionValue = extensionValue;
        this.extensions = extensions;
        this.conversationId = conversationId;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();

        // Both branches write the same six tag keys, so the packet has one layout whichever
        // identifier was supplied. The receiver entry is the one that differs: the first branch
        // converts it from the message together with conversationId, and the second reads it
        // straight from the reference.
        PushPacket msgInfo = new PushPacket();
        if (message != null) {
            msgInfo.put(0, String.valueOf(message.getConversationTypeV1().getValue()));
            msgInfo.put(2, message.getSenderId());
            msgInfo.put(1, MessageConverter.convert(message, conversationId));
            msgInfo.put(7, message.getCreateTime());
            msgInfo.put(12, message.getServerIdV1());
            msgInfo.put(11, message.getMessageClientId());
        } else if (messageRefer != null) {
            msgInfo.put(0, String.valueOf(messageRefer.getConversationTypeV1().getValue()));
            msgInfo.put(2, messageRefer.getSenderId());
            msgInfo.put(1, messageRefer.getReceiverId());
            msgInfo.put(7, messageRefer.getCreateTime());
            msgInfo.put(12, messageRefer.getServerIdLong());
            msgInfo.put(11, messageRefer.getMessageClientId());
        }
        // Added even when both identifiers are null and the packet is empty, which keeps the
        // status packet in second place.
        buffer.addPacket(msgInfo);

        PushPacket status = new PushPacket();
        status.put(2, timestamp);
        if (text != null) {
            status.put(4, text);
        }
        // Boolean flags go out as 1 or 0; for example hasExtension true with isEncrypted false
        // writes 1 under tag 5 and 0 under tag 6.
        status.put(5, hasExtension ? 1 : 0);
        status.put(6, isEncrypted ? 1 : 0);
        // Extension parts are sent only when hasExtension is true, and each one is left out when
        // null, so a receipt built by the reference constructor carries none of them.
        if (hasExtension) {
            if (extensionKey != null) {
                status.put(7, extensionKey);
            }
            if (extensionValue != null) {
                status.put(8, extensionValue);
            }
            if (extensions != null) {
                status.put(9, AccountListCodec.encode(extensions));
            }
        }
        buffer.addPacket(status);

        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(getServiceMode());
    }

    @Override
    public byte getCommandId() {
        return 4;
    }

    /**
     * Returns the client id from whichever identifier is set, checking message first, and returns
     * an empty string rather than null when neither is set.
     */
    public String getMessageClientId() {
        if (message != null) {
            return message.getMessageClientId();
        } else if (messageRefer != null) {
            return messageRefer.getMessageClientId();
        }
        return "";
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getText() {
        return text;
    }

    public MessageReceiptRequest(MessageInfo message, long timestamp,
                                 String text, boolean hasExtension, boolean isEncrypted,
                                 String extensionKey, String extensionValue,
                                 Map<String, Object> extensions,
                                 String conversationId) {
        this(message, null, timestamp, text, hasExtension, isEncrypted,
                extensionKey, extensionValue, extensions, conversationId);
    }

    /**
     * Reference form: both flags are forced to false and the extension parts to null. Its status
     * packet therefore holds only the timestamp, the optional text and two zero flags.
     */
    public MessageReceiptRequest(long timestamp, String text, String conversationId,
                                 V2NIMMessageReferImpl messageRefer) {
        this(null, messageRefer, timestamp, text, false, false,
                null, null, null, conversationId);
    }
}
