// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamDBHelper (not served).
package com.netease.nimlib.superteam;

public class SuperTeamDBHelper {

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

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryAllMyTeamMember() {
        return null;
    }

    public static java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> queryAllMyTeams() {
        return null;
    }

    public static java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> queryAllSuperTeams() {
        return null;
    }

    public static java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> queryAllTeams() {
        return null;
    }

    public static java.util.Set<java.lang.String> queryMemberAccountList(java.lang.String text) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryMemberByIds(java.lang.String text, java.util.List<java.lang.String> list) {
        return null;
    }

    public static long queryMemberCount(java.lang.String text) {
        return 0;
    }

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryMemberListByServerTeamMembers(java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> list) {
        return null;
    }

    public static long queryMemberTimetag(java.lang.String text) {
        return 0;
    }

    public static com.netease.nimlib.superteam.SuperTeamImpl querySuperTeam(java.lang.String text) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> querySuperTeamListById(java.util.ArrayList<java.lang.String> arrayList) {
        return null;
    }

    public static int queryTeamCount() {
        return 0;
    }

    public static java.util.Map<java.lang.String,com.netease.nimlib.superteam.SuperTeamEntity> queryTeamMapById(java.util.List<java.lang.String> list) {
        return null;
    }

    public static java.util.Map<java.lang.String,com.netease.nimlib.superteam.SuperTeamInfo> queryTeamMapByIdWithNull(java.util.Set<java.lang.String> set) {
        return null;
    }

    public static com.netease.nimlib.superteam.SuperTeamMemberInfo queryTeamMember(java.lang.String text, java.lang.String text1) {
        return null;
    }

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryTeamMembers(java.lang.String text, java.util.List<java.lang.String> list) {
        return null;
    }

    public static void saveTeamMember(com.netease.nimlib.superteam.SuperTeamMemberInfo superTeamMemberInfo) {
    }

    public static void saveTeamMembers(java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> list) {
    }

    public static void saveTeams(java.util.List<com.netease.nimlib.superteam.SuperTeamImpl> list) {
    }

    public static void updateTeamMemberInvitor(java.lang.Object obj, java.util.HashMap<java.lang.String,java.lang.String> hashMap) {
    }

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryMemberListByPage(java.lang.String text, java.util.Set<com.netease.nimlib.sdk.team.constant.TeamMemberType> set, java.lang.Boolean booleanValue, int value, int value4, boolean enabled) {
        return null;
    }
}
