// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.SyncConfigHolder (not served).
package com.netease.nimlib.push;

public class SyncConfigHolder {

    private static final SyncConfigHolder INSTANCE = new SyncConfigHolder();

    public static SyncConfigHolder getInstance() {
        return INSTANCE;
    }

    public void dispatchPacket(com.netease.nimlib.push.protocol.response.PacketMessage packetMessage) {
    }

    private com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel dataSyncLevel;

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel getDataSyncLevel() {
        return dataSyncLevel;
    }

    private com.netease.nimlib.push.net.lbs.LinkAddress.LinkType linkType = com.netease.nimlib.push.net.lbs.LinkAddress.LinkType.TCP;

    public com.netease.nimlib.push.net.lbs.LinkAddress.LinkType getLinkType() {
        return linkType;
    }

    private com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel syncLevel;

    public com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel getSyncLevel() {
        return syncLevel;
    }

    public void onLoggedOut() {
    }

    public void onNoOpResponse(com.netease.nimlib.v2.conversation.response.NoOpResponse noOpResponse) {
    }

    public void resetTcpLinkFailCount() {
    }

    public void sendRequest(Object obj) {
    }

    /** Hands a locally made reply on as if it had come in. */
    public void sendResponse(com.netease.nimlib.biz.protocol.BizResponse.Builder builder) {
        com.netease.nimlib.push.protocol.response.PacketMessage message = new com.netease.nimlib.push.protocol.response.PacketMessage();
        message.setPacket(builder.getPacket());
        dispatchPacket(message);
    }

    private boolean fallbackToTcp;

    public void setFallbackToTcp(boolean enabled) {
        this.fallbackToTcp = enabled;
    }
}
