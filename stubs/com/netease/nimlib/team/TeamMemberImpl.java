// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamMemberImpl (not served).
package com.netease.nimlib.team;

public class TeamMemberImpl {

    public static com.netease.nimlib.team.TeamMemberImpl fromProperty(com.netease.nimlib.push.packet.property.PushPacket propertyMap) {
        return null;
    }
}
