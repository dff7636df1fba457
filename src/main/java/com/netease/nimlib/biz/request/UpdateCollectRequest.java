/*
 * Updates a stored collection entry tied to a message, using command 3. buildPacket sends two
 * packets: first the message's key fields taken from MessageInfo, then the collection fields.
 * These are the id, optional content and two 0/1 flags, plus the optional extension name, value
 * and type, which are sent only when hasExtension is set. getCollect, getCollectId and getContent
 * return stored values for the caller.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.request.RequestPacket;
import com.netease.nimlib.session.AccountListCodec;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.v2.message.internal.MessageInfo;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.Map;

public class UpdateCollectRequest extends BizRequest {

    private final MessageInfo collect;
    private final long collectId;
    private final String content;
    private final String extName;
    private final String extValue;
    private final String extType;
    private final boolean hasExtension;
    private final boolean encrypted;
    private final String sessionId;

    public UpdateCollectRequest(MessageInfo collect, long collectId, String content, boolean hasExtension, boolean encrypted, String extName, String extValue, Map<String, Object> extType, String sessionId) {
        // The map form encodes extType into a string with AccountListCodec.encode before
        // delegating. A null map stays null, so key 9 is then not sent.
        this(collect, collectId, content, hasExtension, encrypted, extName, extValue, extType == null ? null : AccountListCodec.encode(extType), sessionId);
    }

    public UpdateCollectRequest(MessageInfo collect, long collectId, String content, boolean hasExtension, boolean encrypted, String extName, String extValue, String extType, String sessionId) {
        this.collect = collect;
        this.collectId = collectId;
        this.content = content;
        this.hasExtension = hasExtension;
        this.encrypted = encrypted;
        this.extName = extName;
        this.extValue = extValue;
        this.extType = extType;
        this.sessionId = sessionId;
    }

    @Override
    public RequestPacket buildPacket() {
        RequestPacket request = new RequestPacket();
        PushPacket message = new PushPacket();
        // The conversation type value is converted to a String before it goes under key 0.
        message.put(0, String.valueOf(collect.getConversationTypeV1().getValue()));
        message.put(2, collect.getSenderId());
        // The to account is derived by MessageConverter.convert from the message and sessionId,
        // not read from a field of MessageInfo.
        message.put(1, MessageConverter.convert(collect, sessionId));
        message.put(7, collect.getCreateTime());
        message.put(12, collect.getServerIdV1());
        message.put(11, collect.getMessageClientId());
        request.add(message);
        // collect
        PushPacket property = new PushPacket();
        // The collection id is always sent, even when it is zero.
        property.put(2, collectId);
        if (content != null) {
            property.put(4, content);
        }
        // Both flags are always sent, as 1 or 0.
        property.put(5, hasExtension ? 1 : 0);
        property.put(6, encrypted ? 1 : 0);
        // When hasExtension is false, the extension fields are dropped even if they are set. When
        // it is true, each one is sent only if it is non-null.
        if (hasExtension) {
            if (extName != null) {
                property.put(7, extName);
            }
            if (extValue != null) {
                property.put(8, extValue);
            }
            if (extType != null) {
                property.put(9, extType);
            }
        }
        request.add(property);
        return request;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode33Or23(shouldEncrypt());
    }

    @Override
    public byte getCommandId() {
        return 3;
    }

    public MessageInfo getCollect() {
        return collect;
    }

    public long getCollectId() {
        return collectId;
    }

    public String getContent() {
        return content;
    }
}
