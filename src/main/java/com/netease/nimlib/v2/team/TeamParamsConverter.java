/*
 * Builds PushPacket tag maps for team create, antispam, team-info update and self-member update
 * requests from the public parameter objects. Each method returns null when its required input is
 * missing and otherwise returns a new packet. Boxed or enum settings are written only when
 * non-null. String fields are passed to put as they are, nulls included.
 */
package com.netease.nimlib.v2.team;

import android.text.TextUtils;

import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;

public class TeamParamsConverter {

    public static PushPacket toCreateTeamPacket(V2NIMCreateTeamParams params) {
        if (params == null) {
            return null;
        }
        PushPacket packet = new PushPacket();

        // A super team leaves tag 4 out; any other type, including a null type, is sent as the
        // normal type's value.
        if (params.getTeamType() != V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            packet.put(4, V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL.getValue());
        }

        packet.put(3, params.getName());
        // memberLimit is boxed, so it is unboxed only after the null check; a missing limit leaves
        // tag 6 out of the packet.
        if (params.getMemberLimit() != null) {
            packet.put(6, params.getMemberLimit().intValue());
        }

        packet.put(14, params.getIntro());
        packet.put(15, params.getAnnouncement());
        packet.put(20, params.getAvatar());
        packet.put(18, params.getServerExtension());
        if (params.getJoinMode() != null) {
            packet.put(16, params.getJoinMode().getValue());
        }
        if (params.getAgreeMode() != null) {
            packet.put(21, params.getAgreeMode().getValue());
        }
        if (params.getInviteMode() != null) {
            packet.put(22, params.getInviteMode().getValue());
        }
        if (params.getUpdateInfoMode() != null) {
            packet.put(23, params.getUpdateInfoMode().getValue());
        }
        if (params.getUpdateExtensionMode() != null) {
            packet.put(24, params.getUpdateExtensionMode().getValue());
        }
        // Tag 101 for the chat-banned mode is written only in the create packet;
        // toUpdateTeamInfoPacket has no matching step.
        if (params.getChatBannedMode() != null) {
            packet.put(101, params.getChatBannedMode().getValue());
        }


        return packet;
    }

    public static PushPacket toAntispamPacket(V2NIMAntispamConfig antispamConfig) {
        if (antispamConfig == null) {
            return null;
        }
        PushPacket packet = new PushPacket();

        packet.put(1, antispamConfig.getAntispamBusinessId());

        return packet;
    }

    public static PushPacket toUpdateTeamInfoPacket(String teamId, V2NIMTeamType teamType, V2NIMUpdateTeamInfoParams updateParams) {
        // An empty or null team id, a null team type or null params each make the method return
        // null before any packet is built.
        if (TextUtils.isEmpty(teamId)) {
            return null;
        }

        if (teamType == null) {
            return null;
        }

        if (updateParams == null) {
            return null;
        }

        PushPacket packet = new PushPacket();
        // The team id goes in tag 1. The remaining tags use the same numbers and null checks as
        // toCreateTeamPacket, but no team type tag is written.
        packet.put(1, teamId);
        packet.put(3, updateParams.getName());
        if (updateParams.getMemberLimit() != null) {
            packet.put(6, updateParams.getMemberLimit().intValue());
        }
        packet.put(14, updateParams.getIntro());
        packet.put(15, updateParams.getAnnouncement());
        packet.put(20, updateParams.getAvatar());
        packet.put(18, updateParams.getServerExtension());
        if (updateParams.getJoinMode() != null) {
            packet.put(16, updateParams.getJoinMode().getValue());
        }
        if (updateParams.getAgreeMode() != null) {
            packet.put(21, updateParams.getAgreeMode().getValue());
        }
        if (updateParams.getInviteMode() != null) {
            packet.put(22, updateParams.getInviteMode().getValue());
        }
        if (updateParams.getUpdateInfoMode() != null) {
            packet.put(23, updateParams.getUpdateInfoMode().getValue());
        }
        if (updateParams.getUpdateExtensionMode() != null) {
            packet.put(24, updateParams.getUpdateExtensionMode().getValue());
        }
        return packet;
    }

    public static PushPacket toUpdateSelfMemberPacket(String teamId, V2NIMTeamType teamType,
                                                      V2NIMUpdateSelfMemberInfoParams selfMemberInfoParams, String antispamBusinessId) {
        // Only null params stop the build; teamId and antispamBusinessId are written as given,
        // even when they are null.
        if (selfMemberInfoParams == null) {
            return null;
        }

        PushPacket packet = new PushPacket();

        // Both branches write tags 1, 5, 12 and 3 from the same sources, so the packet is the same
        // for super and normal teams.
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {  // super team
            packet.put(1, teamId);
            packet.put(5, selfMemberInfoParams.getTeamNick());
            packet.put(12, selfMemberInfoParams.getServerExtension());
            packet.put(3, antispamBusinessId);
        } else { // normal team
            packet.put(1, teamId);
            packet.put(5, selfMemberInfoParams.getTeamNick());
            packet.put(12, selfMemberInfoParams.getServerExtension());
            packet.put(3, antispamBusinessId);
        }

        return packet;
    }
}
