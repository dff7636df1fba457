// Stand-in for the NetEase IM SDK team record (not served): the team as cached; a TeamData.
package com.netease.nimlib.team;

public class TeamEntity extends TeamData {

    public static void applyMemberBits(TeamEntity team, long bits) {
        team.applyBits(bits);
    }
}
