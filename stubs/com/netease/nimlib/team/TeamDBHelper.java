// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamDBHelper (not served).
package com.netease.nimlib.team;

public class TeamDBHelper {

    public static void clearTeamMembers(boolean enabled, java.util.List<java.lang.String> list) {
    }

    public static void deleteTeamMember(java.lang.String text, java.lang.String text1, boolean enabled) {
    }

    public static void deleteTeamMembers(java.lang.String text, java.util.List<java.lang.String> list, boolean enabled) {
    }

    private static Object allMyMemberBits;

    public static Object getAllMyMemberBits() {
        return allMyMemberBits;
    }

    public static long getMemberBits(java.lang.String text) {
        return 0;
    }

    public static boolean isMyTeam(java.lang.String text) {
        return false;
    }

    public static java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryAllMyTeamMember() {
        return null;
    }

    public static java.util.List<com.netease.nimlib.sdk.team.model.Team> queryAllMyTeams() {
        return null;
    }

    public static java.util.List<com.netease.nimlib.sdk.team.model.Team> queryAllTeams() {
        return null;
    }

    public static java.util.Set<java.lang.String> queryMemberAccountList(java.lang.String text) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberByIds(java.lang.String text, java.util.List<java.lang.String> list) {
        return null;
    }

    public static long queryMemberCount(java.lang.String text) {
        return 0;
    }

    public static java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberListByAccids(java.lang.String text, java.util.List<java.lang.String> list) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberListByServerTeamMembers(java.util.List<com.netease.nimlib.team.TeamMemberInfo> list) {
        return null;
    }

    public static long queryMemberTimetag(java.lang.String text) {
        return 0;
    }

    public static com.netease.nimlib.team.TeamImpl queryTeam(java.lang.String text) {
        return null;
    }

    public static int queryTeamCount() {
        return 0;
    }

    public static java.util.List<com.netease.nimlib.sdk.team.model.Team> queryTeamListById(java.util.ArrayList<java.lang.String> arrayList) {
        return null;
    }

    public static java.util.Map<java.lang.String,com.netease.nimlib.team.TeamEntity> queryTeamMapById(java.util.List<java.lang.String> list) {
        return null;
    }

    public static java.util.Map<java.lang.String,com.netease.nimlib.team.TeamInfo> queryTeamMapByIdWithNull(java.util.Set<java.lang.String> set) {
        return null;
    }

    public static com.netease.nimlib.team.TeamMemberInfo queryTeamMember(java.lang.String text, java.lang.String text1) {
        return null;
    }

    public static void saveTeamMember(com.netease.nimlib.team.TeamMemberInfo teamMemberInfo) {
    }

    public static void saveTeamMembers(java.util.List<com.netease.nimlib.team.TeamMemberInfo> list) {
    }

    public static void saveTeams(java.util.List<com.netease.nimlib.team.TeamImpl> list) {
    }

    public static void updateTeamMemberTimeTag(java.lang.String text, long value) {
    }

    public static void saveTeam(com.netease.nimlib.team.TeamImpl teamImpl) {
    }

    public static void updateTeamMemberInvitor(java.lang.Object obj, java.util.HashMap<java.lang.String,java.lang.String> hashMap) {
    }

    public static java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberListByPage(java.lang.String text, java.util.Set<com.netease.nimlib.sdk.team.constant.TeamMemberType> set, java.lang.Boolean booleanValue, int value, int value4, boolean enabled) {
        return null;
    }
}
