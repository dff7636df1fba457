// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamDBHelperV2 (not served).
package com.netease.nimlib.team;

public class TeamDBHelperV2 {

    /** A member's bits as a message mute mode: the notify type the bits give (TeamInfo.applyBits), as V2TeamHelper maps it. */
    public static com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode getV2NIMTeamMessageMuteMode(long value) {
        TeamInfo team = new TeamInfo();
        team.applyBits(value);
        return com.netease.nimlib.v2.team.V2TeamHelper.toMessageMuteMode(team.getMessageNotifyType());
    }

    public static java.util.List<com.netease.nimlib.sdk.team.model.Team> searchTeamsByKeywordIgnoreStatus(java.lang.String text) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.v2.team.info.TeamMemberImpl> searchTeamsMemberByKeyword(java.lang.String text, java.lang.String text1, Object obj, Object obj3, Object obj4, boolean enabled) {
        return null;
    }

    /** Members of the given member table whose nick matches the keyword; the local member tables are not kept here. */
    public static android.database.Cursor searchTeamsMemberByKeyword(java.lang.String table, java.lang.String keyword, java.lang.String nextToken, int direction, com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder order, int limit) {
        return null;
    }

    public static android.database.Cursor searchTeamsMemberByKeywordWithAccount(java.lang.String text, java.lang.String text1, java.lang.String text2, int value, com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder v2NIMSortOrder, int value5) {
        return null;
    }
}
