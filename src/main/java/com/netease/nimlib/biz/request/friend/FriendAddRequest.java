/*
 * Builds a friend request whose body is three raw fields, not a property packet. The constructor
 * also reads a clock, using the dispatcher clock when it reports itself available and AsyncUtils
 * time otherwise. The service code comes from ByteCodeSelector based on isFlagSet, while the
 * command is fixed at 1.
 */
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class FriendAddRequest extends BizRequest {

    private String sessionId;
    private byte type;
    private String content;
    private final long timestamp;

    public FriendAddRequest(String sessionId, byte type, String content) {
        this.sessionId = sessionId;
        this.type = type;
        this.content = content;
        if (BizDispatcher.getInstance().getClock().isAvailable()) {
            timestamp = BizDispatcher.getInstance().getClock().currentTime();
        } else {
            timestamp = AsyncUtils.currentTime();
        }
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // Order matters: the fields are written back to back as session id string, type byte,
        // content string, with no tags to identify them.
        buffer.putString(sessionId);
        buffer.putByte(type);
        buffer.putString(content);
        return buffer;
    }

    @Override
    public byte getServiceId() {
        // The service code is chosen from the inherited flag on each call, so it can differ
        // between requests.
        return ByteCodeSelector.selectCode35Or12(isFlagSet());
    }

    @Override
    public byte getCommandId() {
        return 1;
    }

    public String getSessionId() {
        return sessionId;
    }

    public byte getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Defaults to false and is never written into the packet body; it only travels with the
     * request object.
     */
    private boolean fromSystemMessage;

    /** True when the request answers an add-friend system message. */
    public boolean isFromSystemMessage() {
        return fromSystemMessage;
    }

    public void setFromSystemMessage(boolean fromSystemMessage) {
        this.fromSystemMessage = fromSystemMessage;
    }
}
