// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageStreamConfig (not served).
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageStreamConfig {

    private com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStreamChunk lastChunk;

    public com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStreamChunk getLastChunk() {
        return lastChunk;
    }

    private com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageStreamStatus status;

    public com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageStreamStatus getStatus() {
        return status;
    }

    public void setLastChunk(com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStreamChunk v2NIMMessageStreamChunk) {
        this.lastChunk = v2NIMMessageStreamChunk;
    }

    public void setStatus(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageStreamStatus v2NIMMessageStreamStatus) {
        this.status = v2NIMMessageStreamStatus;
    }
}
