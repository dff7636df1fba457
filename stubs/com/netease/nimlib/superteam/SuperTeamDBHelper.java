// Stand-in for the NetEase IM SDK class com.netease.nimlib.superteam.SuperTeamDBHelper (not served): the SDK's local
// super team store, kept in memory for the process like TeamDBHelper: the super teams by id and their members by
// team and account (a member deleted with the keep flag stays as a row out of the team).
package com.netease.nimlib.superteam;

import com.netease.nimlib.Account;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.team.TeamMuteBits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class SuperTeamDBHelper {

    private static final Map<String, SuperTeamImpl> teams = new LinkedHashMap<>();
    // team id -> account -> member
    private static final Map<String, Map<String, SuperTeamMemberInfo>> members = new HashMap<>();

    private static Map<String, SuperTeamMemberInfo> membersOf(String tid) {
        return members.computeIfAbsent(tid, k -> new LinkedHashMap<>());
    }

    private static List<SuperTeamMemberInfo> inTeam(String tid) {
        List<SuperTeamMemberInfo> list = new ArrayList<>();
        for (SuperTeamMemberInfo member : membersOf(tid).values()) {
            if (member.isInTeam()) {
                list.add(member);
            }
        }
        return list;
    }

    public static synchronized void clearTeamMembers(boolean enabled, java.util.List<java.lang.String> list) {
        for (String tid : list) {
            members.remove(tid);
        }
    }

    /** With enabled the member's row stays, marked out of the team; without, it is removed. */
    public static synchronized void deleteTeamMember(java.lang.String text, java.lang.String text1, boolean enabled) {
        if (!enabled) {
            membersOf(text).remove(text1);
        } else if (membersOf(text).containsKey(text1)) {
            membersOf(text).get(text1).setInTeam(false);
        }
    }

    public static synchronized void deleteTeamMembers(java.lang.String text, java.util.List<java.lang.String> list, boolean enabled) {
        for (String account : list) {
            deleteTeamMember(text, account, enabled);
        }
    }

    /** The current account's message mute mode in each of its super teams, from its member bits. */
    public static synchronized Object getAllMyMemberBits() {
        Map<String, V2NIMTeamMessageMuteMode> modes = new LinkedHashMap<>();
        for (SuperTeamImpl team : teams.values()) {
            if (team.isMyTeam()) {
                long bits = getMemberBits(team.getId());
                modes.put(team.getId(), TeamMuteBits.isMuteOn(bits) ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON
                        : TeamMuteBits.isNormalMuteOn(bits) ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON
                        : V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF);
            }
        }
        return modes;
    }

    /** The current account's member bits in the super team, 0 without a member row. */
    public static synchronized long getMemberBits(java.lang.String text) {
        SuperTeamMemberInfo member = membersOf(text).get(Account.getAccountId());
        return member == null ? 0 : member.getBits();
    }

    public static synchronized boolean isMyTeam(java.lang.String text) {
        SuperTeamImpl team = teams.get(text);
        return team != null && team.isMyTeam();
    }

    public static synchronized java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryAllMyTeamMember() {
        List<SuperTeamMemberInfo> list = new ArrayList<>();
        for (Map<String, SuperTeamMemberInfo> team : members.values()) {
            SuperTeamMemberInfo member = team.get(Account.getAccountId());
            if (member != null && member.isInTeam()) {
                list.add(member);
            }
        }
        return list;
    }

    public static synchronized java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> queryAllMyTeams() {
        List<SuperTeam> list = new ArrayList<>();
        for (SuperTeamImpl team : teams.values()) {
            if (team.isMyTeam()) {
                list.add(team);
            }
        }
        return list;
    }

    public static synchronized java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> queryAllSuperTeams() {
        return queryAllTeams();
    }

    public static synchronized java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> queryAllTeams() {
        return new ArrayList<>(teams.values());
    }

    public static synchronized java.util.Set<java.lang.String> queryMemberAccountList(java.lang.String text) {
        java.util.Set<String> accounts = new LinkedHashSet<>();
        for (SuperTeamMemberInfo member : inTeam(text)) {
            accounts.add(member.getAccount());
        }
        return accounts;
    }

    public static synchronized java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryMemberByIds(java.lang.String text, java.util.List<java.lang.String> list) {
        List<SuperTeamMemberInfo> found = new ArrayList<>();
        for (String account : list) {
            SuperTeamMemberInfo member = membersOf(text).get(account);
            if (member != null) {
                found.add(member);
            }
        }
        return found;
    }

    public static synchronized long queryMemberCount(java.lang.String text) {
        return inTeam(text).size();
    }

    /** The stored rows of the given members (same team and account). */
    public static synchronized java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryMemberListByServerTeamMembers(java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> list) {
        List<SuperTeamMemberInfo> found = new ArrayList<>();
        for (SuperTeamMemberInfo member : list) {
            SuperTeamMemberInfo stored = membersOf(member.getTid()).get(member.getAccount());
            if (stored != null) {
                found.add(stored);
            }
        }
        return found;
    }

    public static synchronized long queryMemberTimetag(java.lang.String text) {
        SuperTeamImpl team = teams.get(text);
        return team == null ? 0 : team.getMemberTimetag();
    }

    public static synchronized com.netease.nimlib.superteam.SuperTeamImpl querySuperTeam(java.lang.String text) {
        return teams.get(text);
    }

    public static synchronized java.util.List<com.netease.nimlib.sdk.superteam.SuperTeam> querySuperTeamListById(java.util.ArrayList<java.lang.String> arrayList) {
        List<SuperTeam> list = new ArrayList<>();
        for (String tid : arrayList) {
            if (teams.containsKey(tid)) {
                list.add(teams.get(tid));
            }
        }
        return list;
    }

    public static synchronized int queryTeamCount() {
        return queryAllMyTeams().size();
    }

    public static synchronized java.util.Map<java.lang.String,com.netease.nimlib.superteam.SuperTeamEntity> queryTeamMapById(java.util.List<java.lang.String> list) {
        Map<String, SuperTeamEntity> map = new LinkedHashMap<>();
        for (String tid : list) {
            if (teams.containsKey(tid)) {
                map.put(tid, teams.get(tid));
            }
        }
        return map;
    }

    /** Every asked id, mapped to its super team or to null. */
    public static synchronized java.util.Map<java.lang.String,com.netease.nimlib.superteam.SuperTeamInfo> queryTeamMapByIdWithNull(java.util.Set<java.lang.String> set) {
        Map<String, SuperTeamInfo> map = new LinkedHashMap<>();
        for (String tid : set) {
            map.put(tid, teams.get(tid));
        }
        return map;
    }

    public static synchronized com.netease.nimlib.superteam.SuperTeamMemberInfo queryTeamMember(java.lang.String text, java.lang.String text1) {
        return membersOf(text).get(text1);
    }

    public static java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryTeamMembers(java.lang.String text, java.util.List<java.lang.String> list) {
        return queryMemberByIds(text, list);
    }

    public static synchronized void saveTeamMember(com.netease.nimlib.superteam.SuperTeamMemberInfo superTeamMemberInfo) {
        membersOf(superTeamMemberInfo.getTid()).put(superTeamMemberInfo.getAccount(), superTeamMemberInfo);
    }

    public static synchronized void saveTeamMembers(java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> list) {
        for (SuperTeamMemberInfo member : list) {
            saveTeamMember(member);
        }
    }

    public static synchronized void saveTeams(java.util.List<com.netease.nimlib.superteam.SuperTeamImpl> list) {
        for (SuperTeamImpl team : list) {
            teams.put(team.getId(), team);
        }
    }

    /** Sets each listed member's invitor (account -> invitor account). */
    public static synchronized void updateTeamMemberInvitor(java.lang.Object obj, java.util.HashMap<java.lang.String,java.lang.String> hashMap) {
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            SuperTeamMemberInfo member = membersOf(String.valueOf(obj)).get(entry.getKey());
            if (member != null) {
                member.setInvitorAccid(entry.getValue());
                member.setInvitorAccountId(entry.getValue());
            }
        }
    }

    /** The super team's members in the given roles (any when empty) and chat-banned state (any when null), by join time. */
    public static synchronized java.util.List<com.netease.nimlib.superteam.SuperTeamMemberInfo> queryMemberListByPage(java.lang.String text, java.util.Set<com.netease.nimlib.sdk.team.constant.TeamMemberType> set, java.lang.Boolean booleanValue, int value, int value4, boolean enabled) {
        List<SuperTeamMemberInfo> found = new ArrayList<>();
        for (SuperTeamMemberInfo member : inTeam(text)) {
            if ((set == null || set.isEmpty() || set.contains(member.getType())) && (booleanValue == null || booleanValue == member.isMute())) {
                found.add(member);
            }
        }
        found.sort((a, b) -> enabled ? Long.compare(a.getJoinTime(), b.getJoinTime()) : Long.compare(b.getJoinTime(), a.getJoinTime()));
        int from = Math.min(Math.max(value, 0), found.size());
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + Math.max(value4, 0))));
    }
}
