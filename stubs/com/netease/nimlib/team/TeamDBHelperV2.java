// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamDBHelperV2 (not served): searches over the
// in-memory team stores (TeamDBHelper, and SuperTeamDBHelper for the "super_tuser" member table). Teams match when
// their name contains the keyword, members when their team nick (or, with the account flag, their account) does;
// members come ordered by join time, from the offset, at most the limit (their team, or every team without one).
package com.netease.nimlib.team;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class TeamDBHelperV2 {

    /** A member's bits as a message mute mode: the notify type the bits give (TeamInfo.applyBits), as V2TeamHelper maps it. */
    public static com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode getV2NIMTeamMessageMuteMode(long value) {
        TeamInfo team = new TeamInfo();
        team.applyBits(value);
        return com.netease.nimlib.v2.team.V2TeamHelper.toMessageMuteMode(team.getMessageNotifyType());
    }

    private static boolean contains(String value, String keyword) {
        return value != null && keyword != null && value.contains(keyword);
    }

    private static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), list.size());
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + Math.max(limit, 0))));
    }

    public static java.util.List<com.netease.nimlib.sdk.team.model.Team> searchTeamsByKeywordIgnoreStatus(java.lang.String text) {
        List<com.netease.nimlib.sdk.team.model.Team> found = new ArrayList<>();
        for (com.netease.nimlib.sdk.team.model.Team team : TeamDBHelper.queryAllTeams()) {
            if (contains(team.getName(), text)) {
                found.add(team);
            }
        }
        return found;
    }

    /** (keyword, team id, limit, order, offset, match accounts too), as TeamServiceImpl passes them. */
    public static java.util.List<com.netease.nimlib.v2.team.info.TeamMemberImpl> searchTeamsMemberByKeyword(java.lang.String text, java.lang.String text1, Object obj, Object obj3, Object obj4, boolean enabled) {
        List<TeamMemberInfo> found = new ArrayList<>();
        for (com.netease.nimlib.sdk.team.model.Team team : TeamDBHelper.queryAllTeams()) {
            if (text1 == null || text1.isEmpty() || text1.equals(team.getId())) {
                for (TeamMemberInfo member : TeamDBHelper.queryMemberListByPage(team.getId(), null, null, 0, Integer.MAX_VALUE, obj3 != V2NIMSortOrder.V2NIM_SORT_ORDER_DESC)) {
                    if (contains(member.getTeamNick(), text) || (enabled && contains(member.getAccount(), text))) {
                        found.add(member);
                    }
                }
            }
        }
        List<com.netease.nimlib.v2.team.info.TeamMemberImpl> members = new ArrayList<>();
        for (TeamMemberInfo member : page(found, obj4 instanceof Number ? ((Number) obj4).intValue() : 0, obj instanceof Number ? ((Number) obj).intValue() : Integer.MAX_VALUE)) {
            members.add(com.netease.nimlib.v2.team.info.TeamMemberImpl.fromTeamMemberInfo(member));
        }
        return members;
    }

    /** Rows of the member table whose nick matches, in the columns SuperTeamDBHelperV2 reads: (table, keyword, team id, limit, order, offset) as it passes them. */
    public static android.database.Cursor searchTeamsMemberByKeyword(java.lang.String table, java.lang.String keyword, java.lang.String nextToken, int direction, com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder order, int limit) {
        return memberCursor(table, keyword, nextToken, direction, order, limit, false);
    }

    public static android.database.Cursor searchTeamsMemberByKeywordWithAccount(java.lang.String text, java.lang.String text1, java.lang.String text2, int value, com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder v2NIMSortOrder, int value5) {
        return memberCursor(text, text1, text2, value, v2NIMSortOrder, value5, true);
    }

    private static android.database.Cursor memberCursor(String table, String keyword, String teamId, int limit, V2NIMSortOrder order, int offset, boolean withAccount) {
        android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"tid", "account", "type", "nick", "bits", "join_time",
                "valid", "custom", "mute", "invitor_accid", "update_time", "follow_account_ids"});
        if (!"super_tuser".equals(table)) {
            return cursor;
        }
        List<SuperTeamMemberInfo> found = new ArrayList<>();
        for (com.netease.nimlib.sdk.superteam.SuperTeam team : SuperTeamDBHelper.queryAllTeams()) {
            if (teamId == null || teamId.isEmpty() || teamId.equals(team.getId())) {
                for (SuperTeamMemberInfo member : SuperTeamDBHelper.queryMemberListByPage(team.getId(), null, null, 0, Integer.MAX_VALUE, order != V2NIMSortOrder.V2NIM_SORT_ORDER_DESC)) {
                    if (contains(member.getTeamNick(), keyword) || (withAccount && contains(member.getAccount(), keyword))) {
                        found.add(member);
                    }
                }
            }
        }
        for (SuperTeamMemberInfo m : page(found, offset, limit)) {
            cursor.addRow(new Object[]{m.getTid(), m.getAccount(), m.getType() == null ? 0 : m.getType().getValue(), m.getTeamNick(), m.getBits(),
                    m.getJoinTime(), m.getValid(), m.getExtension(), m.isMute() ? 1 : 0, m.getInvitorAccid(), m.getUpdateTime(),
                    m.getFollowAccountIds() == null ? null : new org.json.JSONArray(m.getFollowAccountIds()).toString()});
        }
        return cursor;
    }
}
