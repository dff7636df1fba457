// Stand-in for the NetEase IM SDK class com.netease.nimlib.team.TeamDBHelper (not served): the SDK's local team store,
// kept in memory for the process: the teams by id and their members by team and account (a member deleted with the
// keep flag stays as a row out of the team).
package com.netease.nimlib.team;

import com.netease.nimlib.Account;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class TeamDBHelper {

    private static final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    // team id -> account -> member
    private static final Map<String, Map<String, TeamMemberInfo>> members = new HashMap<>();

    private static Map<String, TeamMemberInfo> membersOf(String tid) {
        return members.computeIfAbsent(tid, k -> new LinkedHashMap<>());
    }

    private static List<TeamMemberInfo> inTeam(String tid) {
        List<TeamMemberInfo> list = new ArrayList<>();
        for (TeamMemberInfo member : membersOf(tid).values()) {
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

    /** The current account's message mute mode in each of its teams, from its member bits. */
    public static synchronized Object getAllMyMemberBits() {
        Map<String, V2NIMTeamMessageMuteMode> modes = new LinkedHashMap<>();
        for (TeamImpl team : teams.values()) {
            if (team.isMyTeam()) {
                long bits = getMemberBits(team.getId());
                modes.put(team.getId(), TeamMuteBits.isMuteOn(bits) ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON
                        : TeamMuteBits.isNormalMuteOn(bits) ? V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON
                        : V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF);
            }
        }
        return modes;
    }

    /** The current account's member bits in the team, 0 without a member row. */
    public static synchronized long getMemberBits(java.lang.String text) {
        TeamMemberInfo member = membersOf(text).get(Account.getAccountId());
        return member == null ? 0 : member.getBits();
    }

    public static synchronized boolean isMyTeam(java.lang.String text) {
        TeamImpl team = teams.get(text);
        return team != null && team.isMyTeam();
    }

    public static synchronized java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryAllMyTeamMember() {
        List<TeamMemberInfo> list = new ArrayList<>();
        for (Map<String, TeamMemberInfo> team : members.values()) {
            TeamMemberInfo member = team.get(Account.getAccountId());
            if (member != null && member.isInTeam()) {
                list.add(member);
            }
        }
        return list;
    }

    public static synchronized java.util.List<com.netease.nimlib.sdk.team.model.Team> queryAllMyTeams() {
        List<Team> list = new ArrayList<>();
        for (TeamImpl team : teams.values()) {
            if (team.isMyTeam()) {
                list.add(team);
            }
        }
        return list;
    }

    public static synchronized java.util.List<com.netease.nimlib.sdk.team.model.Team> queryAllTeams() {
        return new ArrayList<>(teams.values());
    }

    public static synchronized java.util.Set<java.lang.String> queryMemberAccountList(java.lang.String text) {
        java.util.Set<String> accounts = new LinkedHashSet<>();
        for (TeamMemberInfo member : inTeam(text)) {
            accounts.add(member.getAccount());
        }
        return accounts;
    }

    public static synchronized java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberByIds(java.lang.String text, java.util.List<java.lang.String> list) {
        List<TeamMemberInfo> found = new ArrayList<>();
        for (String account : list) {
            TeamMemberInfo member = membersOf(text).get(account);
            if (member != null) {
                found.add(member);
            }
        }
        return found;
    }

    public static synchronized long queryMemberCount(java.lang.String text) {
        return inTeam(text).size();
    }

    public static java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberListByAccids(java.lang.String text, java.util.List<java.lang.String> list) {
        return queryMemberByIds(text, list);
    }

    /** The stored rows of the given members (same team and account). */
    public static synchronized java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberListByServerTeamMembers(java.util.List<com.netease.nimlib.team.TeamMemberInfo> list) {
        List<TeamMemberInfo> found = new ArrayList<>();
        for (TeamMemberInfo member : list) {
            TeamMemberInfo stored = membersOf(member.getTid()).get(member.getAccount());
            if (stored != null) {
                found.add(stored);
            }
        }
        return found;
    }

    public static synchronized long queryMemberTimetag(java.lang.String text) {
        TeamImpl team = teams.get(text);
        return team == null ? 0 : team.getMemberTimetag();
    }

    public static synchronized com.netease.nimlib.team.TeamImpl queryTeam(java.lang.String text) {
        return teams.get(text);
    }

    public static synchronized int queryTeamCount() {
        return queryAllMyTeams().size();
    }

    public static synchronized java.util.List<com.netease.nimlib.sdk.team.model.Team> queryTeamListById(java.util.ArrayList<java.lang.String> arrayList) {
        List<Team> list = new ArrayList<>();
        for (String tid : arrayList) {
            if (teams.containsKey(tid)) {
                list.add(teams.get(tid));
            }
        }
        return list;
    }

    public static synchronized java.util.Map<java.lang.String,com.netease.nimlib.team.TeamEntity> queryTeamMapById(java.util.List<java.lang.String> list) {
        Map<String, TeamEntity> map = new LinkedHashMap<>();
        for (String tid : list) {
            if (teams.containsKey(tid)) {
                map.put(tid, teams.get(tid));
            }
        }
        return map;
    }

    /** Every asked id, mapped to its team or to null. */
    public static synchronized java.util.Map<java.lang.String,com.netease.nimlib.team.TeamInfo> queryTeamMapByIdWithNull(java.util.Set<java.lang.String> set) {
        Map<String, TeamInfo> map = new LinkedHashMap<>();
        for (String tid : set) {
            map.put(tid, teams.get(tid));
        }
        return map;
    }

    public static synchronized com.netease.nimlib.team.TeamMemberInfo queryTeamMember(java.lang.String text, java.lang.String text1) {
        return membersOf(text).get(text1);
    }

    public static synchronized void saveTeamMember(com.netease.nimlib.team.TeamMemberInfo teamMemberInfo) {
        membersOf(teamMemberInfo.getTid()).put(teamMemberInfo.getAccount(), teamMemberInfo);
    }

    public static synchronized void saveTeamMembers(java.util.List<com.netease.nimlib.team.TeamMemberInfo> list) {
        for (TeamMemberInfo member : list) {
            saveTeamMember(member);
        }
    }

    public static synchronized void saveTeams(java.util.List<com.netease.nimlib.team.TeamImpl> list) {
        for (TeamImpl team : list) {
            saveTeam(team);
        }
    }

    public static synchronized void updateTeamMemberTimeTag(java.lang.String text, long value) {
        TeamImpl team = teams.get(text);
        if (team != null) {
            team.setMemberTimetag(value);
        }
    }

    public static synchronized void saveTeam(com.netease.nimlib.team.TeamImpl teamImpl) {
        teams.put(teamImpl.getId(), teamImpl);
    }

    /** Sets each listed member's invitor (account -> invitor account). */
    public static synchronized void updateTeamMemberInvitor(java.lang.Object obj, java.util.HashMap<java.lang.String,java.lang.String> hashMap) {
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            TeamMemberInfo member = membersOf(String.valueOf(obj)).get(entry.getKey());
            if (member != null) {
                member.setInvitorAccountId(entry.getValue());
            }
        }
    }

    /** The team's members in the given roles (any when empty) and chat-banned state (any when null), by join time. */
    public static synchronized java.util.List<com.netease.nimlib.team.TeamMemberInfo> queryMemberListByPage(java.lang.String text, java.util.Set<com.netease.nimlib.sdk.team.constant.TeamMemberType> set, java.lang.Boolean booleanValue, int value, int value4, boolean enabled) {
        List<TeamMemberInfo> found = new ArrayList<>();
        for (TeamMemberInfo member : inTeam(text)) {
            if ((set == null || set.isEmpty() || set.contains(member.getType())) && (booleanValue == null || booleanValue == member.isMute())) {
                found.add(member);
            }
        }
        found.sort((a, b) -> enabled ? Long.compare(a.getJoinTime(), b.getJoinTime()) : Long.compare(b.getJoinTime(), a.getJoinTime()));
        int from = Math.min(Math.max(value, 0), found.size());
        return new ArrayList<>(found.subList(from, Math.min(found.size(), from + Math.max(value4, 0))));
    }
}
