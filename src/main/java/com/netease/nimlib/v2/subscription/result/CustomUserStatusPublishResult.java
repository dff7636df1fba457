/*
 * Read-only value object built by UserStatusConverter.toCustomStatusPublishResult from a server
 * packet. Its final fields hold the unique id, the server id and the publish time; a tag absent
 * from the packet arrives here as null or 0.
 */
package com.netease.nimlib.v2.subscription.result;

import com.netease.nimlib.sdk.v2.subscription.result.V2NIMCustomUserStatusPublishResult;

public class CustomUserStatusPublishResult implements V2NIMCustomUserStatusPublishResult {
    private final String uniqueId;
    private final String serverId;
    private final long publishTime;

    public CustomUserStatusPublishResult(String uniqueId, String serverId, long publishTime) {
        this.uniqueId = uniqueId;
        this.serverId = serverId;
        this.publishTime = publishTime;
    }

    @Override
    public long getPublishTime() {
        return publishTime;
    }

    @Override
    public String getServerId() {
        return serverId;
    }

    @Override
    public String getUniqueId() {
        return uniqueId;
    }
}
