// Stand-in for the NetEase IM SDK super team record (not served): as cached.
package com.netease.nimlib.superteam;

public class SuperTeamEntity extends SuperTeamData {

    public static void applyMemberBits(SuperTeamEntity team, long bits) {
        team.applyBits(bits);
    }
}
