// Stand-in for the NetEase IM SDK team record (not served): the team as decoded from the server; a
// TeamEntity.
package com.netease.nimlib.team;

import com.netease.nimlib.push.packet.property.PushPacket;

public class TeamImpl extends TeamEntity {

    public static TeamImpl fromPacket(PushPacket packet) {
        TeamImpl team = new TeamImpl();
        fill(team, packet);
        return team;
    }

    public static TeamImpl fromProperty(PushPacket packet) {
        return fromPacket(packet);
    }
}
