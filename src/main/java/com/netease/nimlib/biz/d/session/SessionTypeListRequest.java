/*
 * Sends a list of (session type, id) pairs as a count followed by one tagged packet per pair whose
 * type is P2P, Team or SUPER_TEAM. Pairs with any other type or a null type are dropped from both
 * the count and the body.
 */
package com.netease.nimlib.biz.d.session;

import android.util.Pair;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.flags.ByteCodeSelector;

import java.util.List;

public class SessionTypeListRequest extends BizRequest {

    private List<Pair<SessionTypeEnum, String>> pairs;

    public SessionTypeListRequest(List<Pair<SessionTypeEnum, String>> pairs) {
        this.pairs = pairs;
    }

    @Override
    public byte getServiceId() {
        return ByteCodeSelector.selectCode30Or7(isExtended());
    }

    @Override
    public byte getCommandId() {
        return 28;
    }

    @Override
    public PacketBuffer buildPacket() {
        PacketBuffer buffer = new PacketBuffer();
        // A null or empty list yields an empty buffer with no count.
        if (CollectionUtils2.isNullOrEmpty(pairs)) {
            return buffer;
        }
        // The count covers only the pairs that are written below, so it matches the packets sent.
        int count = 0;
        for (Pair<SessionTypeEnum, String> pair : pairs) {
            if (pair.first == SessionTypeEnum.P2P || pair.first == SessionTypeEnum.Team
                    || pair.first == SessionTypeEnum.SUPER_TEAM) {
                count++;
            }
        }
        buffer.putSize(count);
        for (Pair<SessionTypeEnum, String> pair : pairs) {
            PushPacket packet = new PushPacket();
            int index;
            // Switching on a null enum would throw NullPointerException, so null types are skipped
            // first. The counting loop already excludes them, because null matches none of the
            // three types.
            if (pair.first == null) {
                continue;
            }
            // Type codes are 1 for P2P, 2 for Team and 3 for SUPER_TEAM. For example, [(P2P,"a"),
            // (null,"b"), (Team,"c")] writes count 2, then {1:1, 2:"a"} and {1:2, 2:"c"}.
            switch (pair.first) {
                case P2P:
                    index = 1;
                    break;
                case Team:
                    index = 2;
                    break;
                case SUPER_TEAM:
                    index = 3;
                    break;
                default:
                    continue;
            }
            packet.put(1, index);
            packet.put(2, pair.second);
            buffer.putPacket(packet);
        }
        return buffer;
    }
}
