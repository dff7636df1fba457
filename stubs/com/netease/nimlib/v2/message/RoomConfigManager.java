// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.RoomConfigManager (not served).
package com.netease.nimlib.v2.message;

public class RoomConfigManager {

    private static final RoomConfigManager INSTANCE = new RoomConfigManager();

    public static RoomConfigManager getInstance() {
        return INSTANCE;
    }

    public com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment parseAttachment(com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType v2NIMMessageType, int value, java.lang.String text) {
        return null;
    }
}
