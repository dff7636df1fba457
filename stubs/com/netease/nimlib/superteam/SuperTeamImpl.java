// Stand-in for the NetEase IM SDK super team record (not served): as decoded from the server.
package com.netease.nimlib.superteam;

import com.netease.nimlib.push.packet.property.PushPacket;

public class SuperTeamImpl extends SuperTeamEntity {

    public static SuperTeamImpl fromPacket(PushPacket packet) {
        SuperTeamImpl team = new SuperTeamImpl();
        fill(team, packet);
        return team;
    }
}
