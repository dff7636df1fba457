/*
 * Static translators between subscription options or parameters and PushPacket tag/value maps, in
 * both directions. The outgoing methods build a fresh packet from the caller's object. The
 * incoming methods read tags from a server packet, use a default for each missing tag, and wrap
 * the values in result or status objects. Every method returns null for a null argument and keeps
 * no state between calls.
 */
package com.netease.nimlib.v2.subscription;

import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientType;
import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.params.V2NIMCustomUserStatusParams;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMCustomUserStatusPublishResult;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult;
import com.netease.nimlib.util.LongUtils;
import com.netease.nimlib.v2.subscription.result.CustomUserStatusPublishResult;
import com.netease.nimlib.v2.subscription.result.UserStatusSubscribeResult;

public class UserStatusConverter {

    public static PushPacket toSubscribePacket(V2NIMSubscribeUserStatusOption option) {
        if (option == null) {
            return null;
        }
        PushPacket packet = new PushPacket();
        // Each outgoing packet built in this class starts by writing tag 1 with the value 1.
        packet.put(1, 1);
        packet.put(2, option.getDuration());
        // The boolean is sent as 1 for true and 0 for false.
        packet.put(3, option.isImmediateSync() ? 1 : 0);

        return packet;
    }

    public static V2NIMCustomUserStatusPublishResult toCustomStatusPublishResult(PushPacket packet) {
        if (packet == null) {
            return null;
        }

        // Absent tags fall back to 0 for the time and to null for both ids, so a partial packet
        // still yields a result object.
        long publishTime = packet.has(10) ? packet.getLong(10) : 0;
        String uniqueId = packet.has(3) ? packet.getString(3) : null;
        String serverId = packet.has(11) ? packet.getString(11) : null;

        return new CustomUserStatusPublishResult(uniqueId, serverId, publishTime);
    }

    public static V2NIMUserStatusSubscribeResult toSubscribeResult(PushPacket packet) {
        if (packet == null) {
            return null;
        }

        String accountId = packet.has(102) ? packet.getString(102) : null;
        // A missing tag 2 yields a duration of 60 rather than 0, unlike the other numeric fields
        // read in this class.
        long duration = packet.has(2) ? packet.getLong(2) : 60;
        long subscribeTime = packet.has(105) ? packet.getLong(105) : 0;

        return new UserStatusSubscribeResult(accountId, duration, subscribeTime);
    }

    public static PushPacket toUnsubscribePacket(V2NIMUnsubscribeUserStatusOption option) {
        if (option == null) {
            return null;
        }
        PushPacket packet = new PushPacket();
        packet.put(1, 1);

        return packet;
    }

    public static PushPacket toCustomStatusPacket(V2NIMCustomUserStatusParams statusParams) {
        if (statusParams == null) {
            return null;
        }

        PushPacket packet = new PushPacket();
        packet.put(1, 1);
        packet.put(2, statusParams.getStatusType());
        // A new id is generated on every call, so building the packet twice from the same params
        // puts two different values in tag 3.
        packet.put(3, LongUtils.generateId());
        packet.put(4, statusParams.getExtension());
        packet.put(5, statusParams.getDuration());
        // Online-only is encoded as 1 versus 2, not 1 versus 0: true writes 1 and false writes 2,
        // while multi-sync on the next line uses 1 and 0.
        packet.put(6, statusParams.isOnlineOnly() ? 1 : 2);
        packet.put(7, statusParams.isMultiSync() ? 1 : 0);

        return packet;
    }

    public static V2NIMUserStatus toUserStatus(PushPacket packet) {
        if (packet == null) {
            return null;
        }

        String accountId = packet.has(103) ? packet.getString(103) : null;
        int statusType = packet.has(2) ? packet.getInteger(2) : 0;
        // The client type is looked up only when tag 12 is present; otherwise it stays null
        // instead of taking a default enum constant.
        V2NIMLoginClientType clientType = packet.has(12) ? V2NIMLoginClientType.typeOfValue(packet.getInteger(12)) : null;
        long eventTime = packet.has(10) ? packet.getLong(10) : 0;
        String uniqueId = packet.has(3) ? packet.getString(3) : null;
        String extension = packet.has(14) ? packet.getString(14) : null;
        String publishAccountId = packet.has(13) ? packet.getString(13) : null;

        return new V2NIMUserStatus(accountId, statusType, clientType,
                eventTime, uniqueId, extension, publishAccountId);
    }
}
