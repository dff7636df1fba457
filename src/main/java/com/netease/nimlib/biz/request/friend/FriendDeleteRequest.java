/*
 * Builds a delete-friend request: the user id as a plain string, then a property packet whose tag
 * 1 carries the flag as 1 or 0. The service code comes from ByteCodeSelector using isFlagSet, and
 * the command is 2.
 */
package com.netease.nimlib.biz.request.friend;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

public class FriendDeleteRequest extends BizRequest {

    private String userId;
    private boolean flag;

    public FriendDeleteRequest(String userId, boolean flag) {
        this.userId = userId;
        this.flag = flag;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        buffer.putString(userId);
        PushPacket packet = new PushPacket();
        packet.put(1, flag ? 1 : 0);
        buffer.put(packet);
        return buffer;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode35Or12(isFlagSet());
    }

    @Override
    public byte getCommandId() {
        return 2;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Captured when the object is created, not when buildPacket runs.
     */
    private final long timestamp = AsyncUtils.currentTime();

    public long getTimestamp() {
        return timestamp;
    }
}
