/*
 * Reads four values in a fixed order: an int type, an int flags, a string name and an int count.
 * The getters return them as read.
 */
package com.netease.nimlib.biz.response2.common;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.response2.ResponseMeta;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

/**
 * protocol: [0x2, 0x5]
 * ---------------------------
 */
@ResponseMeta(types = 2, ids = "5")
public class ConfigInfo extends BizResponse {
    /**
     * 配置类型
     */
    private int type;
    /**
     * 配置标识
     */
    private int flags;
    /**
     * 配置名称
     */
    private String name;
    /**
     * 配置数量
     */
    private int count;

    @Override
    public WrappedPacketBuffer decode(WrappedPacketBuffer wrappedPacketBuffer) throws Exception {
        // The order must match the wire layout; reading flags before type would swap the two
        // values.
        type = wrappedPacketBuffer.readInt();
        flags = wrappedPacketBuffer.readInt();
        name = wrappedPacketBuffer.readString();
        // count is only the int that was read; nothing here reads that many entries.
        count = wrappedPacketBuffer.readInt();
        return null;
    }

    /**
     * 配置类型
     */
    public int getType2() {
        // Named getType2 because the inherited getType() already returns the response type, as
        // used in the status check of AckSessionBatchResponse. This method returns the decoded
        // config type instead.
        return type;
    }

    /**
     * 配置名称
     */
    public String getName() {
        return name;
    }

    /**
     * 配置数量
     */
    public int getCount() {
        return count;
    }

    /**
     * 配置标识
     */
    public int getFlags() {
        return flags;
    }
}
