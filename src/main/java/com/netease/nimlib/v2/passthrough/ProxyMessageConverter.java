/*
 * Builds proxy response and proxy notify model objects from a PushPacket by reading numbered
 * fields. Both converters return null for a null packet instead of throwing.
 */
package com.netease.nimlib.v2.passthrough;

import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;
import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyResponse;

public class ProxyMessageConverter {
    public static V2NIMProxyResponse toProxyResponse(PushPacket pushPacket) {
        if (pushPacket == null) {
            return null;
        }
        // The response reads string fields 4 and 5.
        String transIdentity = pushPacket.getString(4);
        String message = pushPacket.getString(5);
        return new V2NIMProxyResponse(transIdentity,message);
    }


    public static V2NIMProxyNotify toProxyNotify(PushPacket pushPacket) {
        if (pushPacket == null) {
            return null;
        }
        // The notify layout uses different numbers from the response: string fields 1 and 2, plus
        // a long from field 3.
        String transIdentity = pushPacket.getString(1);
        String message = pushPacket.getString(2);
        long timestamp = pushPacket.getLong(3);
        return new V2NIMProxyNotify(transIdentity, message, timestamp);
    }

}
