// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.getter.MessageModifyPacketBuilder (not served).
package com.netease.nimlib.v2.getter;

public class MessageModifyPacketBuilder {

    public static Object buildModifyPacket(com.netease.nimlib.sdk.v2.message.V2NIMMessage v2NIMMessage, com.netease.nimlib.sdk.v2.message.params.V2NIMModifyMessageParams v2NIMModifyMessageParams, com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult localAntiSpamResult) {
        return null;
    }
}
