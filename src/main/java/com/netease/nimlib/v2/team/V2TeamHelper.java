/*
 * Static glue between the older team and super-team storage layer and the V2 team API. Write-path
 * methods cache or store a TeamEntity, SuperTeamEntity or member record, some also fire
 * EventDispatcher events, and V2 notifications are mostly gated on the caller's notify flag
 * together with Config.isEnabled(); the data is converted through TeamInfo or TeamMemberImpl and
 * pushed via TeamNotificationCenter or SettingNotificationCenter. Read-path methods query
 * TeamDBHelper or SuperTeamDBHelper, picking the helper by V2NIMTeamType, and convert rows to V2
 * objects. Join requests and invitations live as system messages, so join-action methods translate
 * V2 action types and statuses to SystemMessageType and SystemMessageStatus before reading or
 * updating MsgDBHelper. When the current account's member bits change, the member setters also
 * rewrite the team's notify type and the local conversation mute flags.
 */
package com.netease.nimlib.v2.team;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamEntity;
import com.netease.nimlib.superteam.SuperTeamManager;
import com.netease.nimlib.superteam.SuperTeamMemberInfo;
import com.netease.nimlib.team.TeamCacheManager;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamEntity;
import com.netease.nimlib.team.TeamMemberBits;
import com.netease.nimlib.team.TeamMemberInfo;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.notification.SettingNotificationCenter;
import com.netease.nimlib.v2.notification.TeamNotificationCenter;
import com.netease.nimlib.v2.team.info.TeamInfo;
import com.netease.nimlib.v2.team.info.TeamJoinActionInfoImpl;
import com.netease.nimlib.v2.team.info.TeamMemberImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Every member is static and the class holds no fields, so all state lives in the caches,
 * databases and notification centres it calls.
 */
public class V2TeamHelper {

    /**
     * Caches the entity through TeamCacheManager whatever the notify flag says; the V2 TeamInfo is
     * built and returned only when the created notification is actually sent, so a null return
     * does not mean the team was not cached. A null team is ignored.
     */
    public static TeamInfo saveTeam(TeamEntity team, boolean notify) {
        if (team == null) {
            return null;
        }
        TeamCacheManager.cacheTeam(team);
        if (notify && Config.isEnabled()) {
            TeamInfo teamInfo = TeamInfo.fromNormalTeam(team);
            TeamNotificationCenter.onTeamCreated(teamInfo);
            return teamInfo;
        }
        return null;
    }

    /**
     * Same cache-then-notify shape as saveTeam, but the team is announced as joined rather than
     * created; returns null when notify is false or Config.isEnabled() is false.
     */
    public static V2NIMTeam updateTeam(TeamEntity team, boolean notify) {
        if (team == null) {
            return null;
        }
        TeamCacheManager.cacheTeam(team);
        if (notify && Config.isEnabled()) {
            TeamInfo teamInfo = TeamInfo.fromNormalTeam(team);
            TeamNotificationCenter.onTeamJoined(teamInfo);
            return teamInfo;
        }
        return null;
    }

    /**
     * Variant for info changes: caches the entity and fires onTeamInfoUpdated, returning the
     * converted team only in that notifying case.
     */
    public static V2NIMTeam refreshTeam(TeamEntity team, boolean notify) {
        if (team == null) {
            return null;
        }
        TeamCacheManager.cacheTeam(team);
        if (notify && Config.isEnabled()) {
            TeamInfo teamInfo = TeamInfo.fromNormalTeam(team);
            TeamNotificationCenter.onTeamInfoUpdated(teamInfo);
            return teamInfo;
        }
        return null;
    }

    /**
     * Only the id of the argument is used: the entity handed to onTeamLeft is the one
     * TeamCacheManager.loadTeam returns for that id with a false flag, not the passed object. The
     * false given to onTeamLeft is forwarded unchanged.
     */
    public static void removeTeam(TeamEntity team, boolean notify) {
        if (team == null) {
            return;
        }
        TeamEntity teamEntity = TeamCacheManager.loadTeam(team.getId(), false);
        if (notify && Config.isEnabled()) {
            TeamNotificationCenter.onTeamLeft(TeamInfo.fromNormalTeam(teamEntity), false);
        }
    }

    /**
     * Mirror of removeTeam that calls loadTeam with true and reports the team as dismissed instead
     * of left; as there, the notification is built from the loaded entity.
     */
    public static void deleteTeam(TeamEntity team, boolean notify) {
        if (team == null) {
            return;
        }
        TeamEntity teamEntity = TeamCacheManager.loadTeam(team.getId(), true);
        if (notify && Config.isEnabled()) {
            TeamNotificationCenter.onTeamDismissed(TeamInfo.fromNormalTeam(teamEntity));
        }
    }

    /**
     * Super-team counterpart of saveTeam; accountId is forwarded to
     * SuperTeamManager.cacheSuperTeam with the entity, and the return value is non-null only when
     * the created notification fires.
     */
    public static TeamInfo saveSuperTeam(SuperTeamEntity superTeam, String accountId, boolean notify) {
        if (superTeam == null) {
            return null;
        }
        SuperTeamManager.cacheSuperTeam(superTeam, accountId);
        if (notify && Config.isEnabled()) {
            TeamInfo teamInfo = TeamInfo.fromSuperTeam(superTeam);
            TeamNotificationCenter.onTeamCreated(teamInfo);
            return teamInfo;
        }
        return null;
    }

    /**
     * Caches the super team under accountId and, when notifying, reports it as joined; otherwise
     * returns null.
     */
    public static V2NIMTeam updateSuperTeam(SuperTeamEntity superTeam, String accountId, boolean notify) {
        if (superTeam == null) {
            return null;
        }
        SuperTeamManager.cacheSuperTeam(superTeam, accountId);
        if (notify && Config.isEnabled()) {
            TeamInfo teamInfo = TeamInfo.fromSuperTeam(superTeam);
            TeamNotificationCenter.onTeamJoined(teamInfo);
            return teamInfo;
        }
        return null;
    }

    /**
     * Caches the super team under accountId and, when notifying, reports an info update carrying
     * the converted team.
     */
    public static V2NIMTeam refreshSuperTeam(SuperTeamEntity superTeam, String accountId, boolean notify) {
        if (superTeam == null) {
            return null;
        }
        SuperTeamManager.cacheSuperTeam(superTeam, accountId);
        if (notify && Config.isEnabled()) {
            TeamInfo teamInfo = TeamInfo.fromSuperTeam(superTeam);
            TeamNotificationCenter.onTeamInfoUpdated(teamInfo);
            return teamInfo;
        }
        return null;
    }

    /**
     * Looks the super team up again by id and accountId with a false flag and reports the
     * looked-up entity as left; the argument contributes only its id.
     */
    public static void removeSuperTeam(SuperTeamEntity superTeam, String accountId, boolean notify) {
        if (superTeam == null) {
            return;
        }
        SuperTeamEntity superTeamEntity = SuperTeamManager.loadSuperTeam(superTeam.getId(), accountId, false);
        if (notify && Config.isEnabled()) {
            TeamNotificationCenter.onTeamLeft(TeamInfo.fromSuperTeam(superTeamEntity), false);
        }
    }

    /**
     * Same as removeSuperTeam except loadSuperTeam receives true and the notification is
     * onTeamDismissed.
     */
    public static void deleteSuperTeam(SuperTeamEntity superTeam, String accountId, boolean notify) {
        if (superTeam == null) {
            return;
        }
        SuperTeamEntity superTeamEntity = SuperTeamManager.loadSuperTeam(superTeam.getId(), accountId, true);
        if (notify && Config.isEnabled()) {
            TeamNotificationCenter.onTeamDismissed(TeamInfo.fromSuperTeam(superTeamEntity));
        }
    }

    /**
     * Parses the team out of the push packet through TeamCacheManager with the flags true and
     * false. Returns null on an empty id, a null packet, a packet that yields no team, or when no
     * notification is sent; only the notifying path returns the converted team.
     */
    public static TeamInfo loadTeamFromPacket(String teamId, PushPacket packet, boolean notify) {
        if (TextUtils.isEmpty(teamId) || packet == null) {
            return null;
        }
        TeamEntity team = TeamCacheManager.loadTeamFromPacket(teamId, packet, true, false);
        if (team != null) {
            if (notify && Config.isEnabled()) {
                TeamInfo teamInfo = TeamInfo.fromNormalTeam(team);
                TeamNotificationCenter.onTeamInfoUpdated(teamInfo);
                return teamInfo;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Super-team version of loadTeamFromPacket, passing accountId and a false flag to
     * SuperTeamManager; the converted team is returned only when the info-updated notification is
     * sent.
     */
    public static TeamInfo loadSuperTeamFromPacket(String teamId, PushPacket packet,
                                                   String accountId, boolean notify) {
        if (TextUtils.isEmpty(teamId) || packet == null) {
            return null;
        }
        SuperTeamEntity superTeam = SuperTeamManager.loadSuperTeamFromPacket(teamId, packet, accountId, false);
        if (notify && Config.isEnabled()) {
            TeamInfo teamInfo = TeamInfo.fromSuperTeam(superTeam);
            TeamNotificationCenter.onTeamInfoUpdated(teamInfo);
            return teamInfo;
        }
        return null;
    }

    /**
     * A null or empty type list falls back to getMyTeams, so no filter means every kind. Otherwise
     * the super and normal types each contribute their teams once, however often they appear, and
     * other types add nothing, so a list holding only the invalid type yields an empty list. Super
     * teams are added before normal ones, and because Collections.sort is stable, teams with equal
     * create times keep that order after the ascending sort.
     */
    public static List<V2NIMTeam> getMyTeamsByType(List<V2NIMTeamType> teamTypes) {
        List<V2NIMTeam> resultTeams = new ArrayList<>();
        if (CollectionUtils2.isNullOrEmpty(teamTypes)) {
            return getMyTeams();
        }
        if (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER)) {
            resultTeams.addAll(getMySuperTeams());
        }
        if (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL)) {
            resultTeams.addAll(getMyNormalTeams());
        }
        Collections.sort(resultTeams, (l, r) -> compareCreateTimeMy(l,r));
        return resultTeams;
    }

    /**
     * Three-way comparison that returns -1, 0 or 1 by comparing rather than subtracting, so any
     * two long create times order correctly. Example: l created at 200 and r at 100 gives 1,
     * placing l after r, so sorted lists come out oldest first.
     */
    private static int compareCreateTimeMy(V2NIMTeam l, V2NIMTeam r) {
        int result = 0;
        if (l.getCreateTime() == r.getCreateTime()) {
            result = 0;
        } else if (l.getCreateTime() > r.getCreateTime()) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * Collects normal teams first and super teams second, then sorts by ascending create time;
     * with the stable sort, a normal and a super team created at the same time stay normal-first,
     * the reverse of getMyTeamsByType.
     */
    public static List<V2NIMTeam> getMyTeams() {
        List<V2NIMTeam> resultTeams = new ArrayList<>();
        resultTeams.addAll(getMyNormalTeams());
        resultTeams.addAll(getMySuperTeams());
        Collections.sort(resultTeams, (l, r) -> compareCreateTimeAll(l,r));
        return resultTeams;
    }

    /**
     * Same ascending create-time ordering as compareCreateTimeMy; used by getAllTeamsByType.
     */
    private static int compareCreateTimeTeams(V2NIMTeam l, V2NIMTeam r) {
        int result = 0;
        if (l.getCreateTime() == r.getCreateTime()) {
            result = 0;
        } else if (l.getCreateTime() > r.getCreateTime()) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * Same ascending create-time ordering; used by getAllTeams.
     */
    private static int compareCreateTimeAllTeams(V2NIMTeam l, V2NIMTeam r) {
        int result = 0;
        if (l.getCreateTime() == r.getCreateTime()) {
            result = 0;
        } else if (l.getCreateTime() > r.getCreateTime()) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * Same ascending create-time ordering; used by getMyTeams.
     */
    private static int compareCreateTimeAll(V2NIMTeam l, V2NIMTeam r) {
        int result = 0;
        if (l.getCreateTime() == r.getCreateTime()) {
            result = 0;
        } else if (l.getCreateTime() > r.getCreateTime()) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * Like getMyTeamsByType but over queryAllTeams rather than queryAllMyTeams; a null or empty
     * filter delegates to getAllTeams, and super teams are appended before normal ones ahead of
     * the stable sort.
     */
    public static List<V2NIMTeam> getAllTeamsByType(List<V2NIMTeamType> teamTypes) {
        List<V2NIMTeam> resultTeams = new ArrayList<>();

        if (CollectionUtils2.isNullOrEmpty(teamTypes)) {
            return getAllTeams();
        }
        if (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER)) {
            resultTeams.addAll(getAllSuperTeams());
        }
        if (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL)) {
            resultTeams.addAll(getAllNormalTeams());
        }
        Collections.sort(resultTeams, (l, r) -> compareCreateTimeTeams(l,r));
        return resultTeams;
    }

    /**
     * Normal teams then super teams, sorted oldest first; equal create times keep normal teams
     * ahead of super teams.
     */
    public static List<V2NIMTeam> getAllTeams() {
        List<V2NIMTeam> resultTeams = new ArrayList<>();
        resultTeams.addAll(getAllNormalTeams());
        resultTeams.addAll(getAllSuperTeams());
        Collections.sort(resultTeams, (l, r) -> compareCreateTimeAllTeams(l,r));
        return resultTeams;
    }

    /**
     * Each row from SuperTeamDBHelper.queryAllTeams is cast to SuperTeamEntity before conversion,
     * so the helper must return that concrete type or a ClassCastException follows. Order is
     * whatever the query returns; sorting is left to callers.
     */
    public static List<V2NIMTeam> getAllSuperTeams() {
        List<V2NIMTeam> resultTeams = new ArrayList<>();
        List<SuperTeam> myTeams = SuperTeamDBHelper.queryAllTeams();
        for (SuperTeam team : myTeams) {
            resultTeams.add(TeamInfo.fromSuperTeam((SuperTeamEntity) team));
        }
        return resultTeams;
    }

    /**
     * Normal-team counterpart: every Team row is cast to TeamEntity and converted with
     * TeamInfo.fromNormalTeam, keeping query order.
     */
    public static List<V2NIMTeam> getAllNormalTeams() {
        List<V2NIMTeam> resultTeams = new ArrayList<>();
        List<Team> myTeams = TeamDBHelper.queryAllTeams();
        for (Team team : myTeams) {
            resultTeams.add(TeamInfo.fromNormalTeam((TeamEntity) team));
        }
        return resultTeams;
    }

    /**
     * Uses queryAllMyTeams instead of queryAllTeams; otherwise identical to getAllSuperTeams,
     * including the cast to SuperTeamEntity.
     */
    public static List<V2NIMTeam> getMySuperTeams() {
        List<V2NIMTeam> resultTeams = new ArrayList<>();
        List<SuperTeam> myTeams = SuperTeamDBHelper.queryAllMyTeams();
        for (SuperTeam team : myTeams) {
            resultTeams.add(TeamInfo.fromSuperTeam((SuperTeamEntity) team));
        }
        return resultTeams;
    }

    /**
     * Converts the normal teams from TeamDBHelper.queryAllMyTeams, casting each to TeamEntity; the
     * list is left unsorted.
     */
    public static List<V2NIMTeam> getMyNormalTeams() {
        List<V2NIMTeam> resultTeams = new ArrayList<>();
        List<Team> myTeams = TeamDBHelper.queryAllMyTeams();
        for (Team team : myTeams) {
            resultTeams.add(TeamInfo.fromNormalTeam((TeamEntity) team));
        }
        return resultTeams;
    }

    /**
     * Results follow the order of teamIds, not the order of the database map, and ids with no
     * stored team are skipped. Any valid type other than super is read from the normal-team
     * helper. A duplicated id appears twice in the result because each list entry is looked up on
     * its own. Example: ids [b, a, x] with only a and b stored give [b, a].
     */
    public static List<V2NIMTeam> getTeamsByIds(List<String> teamIds, V2NIMTeamType teamType) {
        List<V2NIMTeam> result = new ArrayList<>();
        if (teamIds == null || teamIds.isEmpty() || teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            return result;
        }
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            Map<String, SuperTeamEntity> cached= SuperTeamDBHelper.queryTeamMapById(teamIds);
            // An empty map means none of the ids are stored, so the lookup loop is skipped.
            if (cached.isEmpty()){
                return result;
            }
            for (String teamId : teamIds) {
                SuperTeamEntity team = cached.get(teamId);
                if (team != null) {
                    result.add(TeamInfo.fromSuperTeam(team));
                }
            }
        } else {
            Map<String, TeamEntity> cached = TeamDBHelper.queryTeamMapById(teamIds);
            if (cached.isEmpty()){
                return result;
            }
            for (String teamId : teamIds) {
                TeamEntity team = cached.get(teamId);
                if (team != null) {
                    result.add(TeamInfo.fromNormalTeam(team));
                }
            }
        }
        return result;
    }

    /**
     * Adds the counts reported by the normal and super-team DB helpers.
     */
    public static int getTeamCount() {
        return getNormalTeamCount() + getSuperTeamCount();
    }

    public static int getSuperTeamCount() {
        return SuperTeamDBHelper.queryTeamCount();
    }

    public static int getNormalTeamCount() {
        return TeamDBHelper.queryTeamCount();
    }

    /**
     * Mirrors getMyTeamsByType: no filter counts both kinds, and each kind is added at most once
     * because the list is tested with contains. Example: [SUPER, SUPER] counts the super teams
     * once; [INVALID] gives 0.
     */
    public static int getTeamCountByType(List<V2NIMTeamType> teamTypes) {
        int count = 0;
        if (CollectionUtils2.isNullOrEmpty(teamTypes)) {
            return getTeamCount();
        }
        if (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER)) {
            count += getSuperTeamCount();
        }
        if (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL)) {
            count += getNormalTeamCount();
        }
        return count;
    }

    /**
     * Returns null for an empty id, a null or invalid type, or a team not stored locally; the
     * super type reads SuperTeamDBHelper and every other valid type reads TeamDBHelper.
     */
    public static TeamInfo getTeamById(String teamId, V2NIMTeamType teamType) {
        if (TextUtils.isEmpty(teamId)) {
            return null;
        }
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            return null;
        }
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            SuperTeamEntity team = SuperTeamDBHelper.querySuperTeam(teamId);
            if (team == null) {
                return null;
            }
            return TeamInfo.fromSuperTeam(team);
        } else {
            TeamEntity team = TeamDBHelper.queryTeam(teamId);
            if (team == null) {
                return null;
            }
            return TeamInfo.fromNormalTeam(team);
        }
    }

    /**
     * Reads the member bits TeamDBHelper stores for this team id and derives the notify type from
     * them.
     */
    public static TeamMessageNotifyTypeEnum getTeamNotifyType(String teamId) {
        long bits = TeamDBHelper.getMemberBits(teamId);
        return getNotifyTypeFromBits(bits);
    }

    /**
     * Mute is tested before manager, so bits with both flags set yield Mute; only bits with
     * neither flag yield All.
     */
    @NonNull
    private static TeamMessageNotifyTypeEnum getNotifyTypeFromBits(long bits) {
        boolean isMuted = TeamMemberBits.isMuted(bits);
        boolean isManager = TeamMemberBits.isManager(bits);
        return isMuted ?
                TeamMessageNotifyTypeEnum.Mute :
                (isManager ? TeamMessageNotifyTypeEnum.Manager : TeamMessageNotifyTypeEnum.All);
    }

    /**
     * Filters the update on team id, the system message type derived from action type and team
     * type, and the operator account, with init as the expected old status. A null info, a null
     * status or a status with no system equivalent makes this a no-op.
     */
    public static void setJoinActionStatus(V2NIMTeamJoinActionInfo v2TeamJoinActionInfo, V2NIMTeamJoinActionStatus actionStatus) {
        if (v2TeamJoinActionInfo == null || actionStatus == null) {
            return;
        }
        SystemMessageStatus sysStatus = toSystemMessageStatus(actionStatus);
        if (sysStatus == null) {
            return;
        }
        SystemMessageType msgType = toSystemMessageType(v2TeamJoinActionInfo.getActionType(), v2TeamJoinActionInfo.getTeamType());
        MsgDBHelper.updateSystemMessageStatus(v2TeamJoinActionInfo.getTeamId(), msgType, v2TeamJoinActionInfo.getOperatorAccountId(), SystemMessageStatus.init, sysStatus);
    }

    /**
     * Super-team variant of getTeamNotifyType, reading the bits from SuperTeamDBHelper.
     */
    public static TeamMessageNotifyTypeEnum getTeamNotifyTypeOf(String teamId) {
        long bits = SuperTeamDBHelper.getMemberBits(teamId);
        return getNotifyTypeFromBits(bits);
    }

    /**
     * Manager-only notification maps to NORMAL_ON, full mute to ON, and All or any other value to
     * OFF; null stays null, which setTeamMember reads as no mute-mode change.
     */
    public static V2NIMTeamMessageMuteMode toMessageMuteMode(TeamMessageNotifyTypeEnum notifyType) {
        if (notifyType == null) {
            return null;
        }
        switch (notifyType) {
            case Manager:
                return V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON;
            case Mute:
                return V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_ON;
            default:
                return V2NIMTeamMessageMuteMode.V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF;
        }
    }

    /**
     * Returns an empty list, never null, when the team id is empty, the type is null or invalid,
     * or no account ids are given. Presence and order of members follow the DB helper's result, so
     * accounts that are not stored members are simply absent.
     */
    public static List<V2NIMTeamMember> getTeamMembersByIds(String teamId,
                                                            V2NIMTeamType teamType,
                                                            List<String> accountIds) {
        List<V2NIMTeamMember> resultMembers = new ArrayList<>();
        if (TextUtils.isEmpty(teamId)) {
            return resultMembers;
        }
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            return resultMembers;
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            return resultMembers;
        }
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            List<SuperTeamMemberInfo> members = SuperTeamDBHelper.queryMemberByIds(teamId, accountIds);
            for (SuperTeamMemberInfo member : members) {
                resultMembers.add(TeamMemberImpl.fromSuperTeamMemberInfo(member));
            }
        } else {
            List<TeamMemberInfo> members = TeamDBHelper.queryMemberByIds(teamId, accountIds);
            for (TeamMemberInfo member : members) {
                resultMembers.add(TeamMemberImpl.fromTeamMemberInfo(member));
            }
        }
        return resultMembers;
    }

    /**
     * Null and the invalid type both land in the normal-team branch, since only the super type is
     * tested.
     */
    public static List<V2NIMTeamMember> getAllMyTeamMembers(V2NIMTeamType teamType) {
        List<V2NIMTeamMember> resultMembers = new ArrayList<>();

        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            List<SuperTeamMemberInfo> members = SuperTeamDBHelper.queryAllMyTeamMember();
            for (SuperTeamMemberInfo member : members) {
                resultMembers.add(TeamMemberImpl.fromSuperTeamMemberInfo(member));
            }
        } else {
            List<TeamMemberInfo> members = TeamDBHelper.queryAllMyTeamMember();
            for (TeamMemberInfo member : members) {
                resultMembers.add(TeamMemberImpl.fromTeamMemberInfo(member));
            }
        }
        return resultMembers;
    }

    /**
     * Join actions are stored as system messages, so both filters are translated before querying
     * MsgDBHelper with offset and limit. Each V2 action type maps to two message types, one for
     * normal and one for super teams, so one filter matches both kinds. Example: [APPLICATION]
     * becomes [ApplyJoinTeam, SuperTeamApply]. Messages that TeamJoinActionInfoImpl cannot convert
     * are dropped, so fewer than limit results can come back.
     */
    public static List<V2NIMTeamJoinActionInfo> getJoinActionInfos(List<V2NIMTeamJoinActionType> actionTypes, long offset, int limit, List<V2NIMTeamJoinActionStatus> actionStatusList) {
        List<SystemMessageType> typeList = new ArrayList<>();
        // No action filter selects all eight team and super-team invite and apply message types.
        if (CollectionUtils2.isNullOrEmpty(actionTypes)) {
            typeList.add(SystemMessageType.ApplyJoinTeam);
            typeList.add(SystemMessageType.RejectTeamApply);
            typeList.add(SystemMessageType.TeamInvite);
            typeList.add(SystemMessageType.DeclineTeamInvite);
            typeList.add(SystemMessageType.SuperTeamApply);
            typeList.add(SystemMessageType.SuperTeamApplyReject);
            typeList.add(SystemMessageType.SuperTeamInvite);
            typeList.add(SystemMessageType.SuperTeamInviteReject);
        } else {
            // Elements must be non-null, since switching on a null enum throws
            // NullPointerException. A type repeated in the list adds its message types again.
            for (V2NIMTeamJoinActionType actionType : actionTypes) {
                switch (actionType) {
                    case V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION:
                        typeList.add(SystemMessageType.TeamInvite);
                        typeList.add(SystemMessageType.SuperTeamInvite);
                        break;
                    case V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_INVITATION:
                        typeList.add(SystemMessageType.DeclineTeamInvite);
                        typeList.add(SystemMessageType.SuperTeamInviteReject);
                        break;
                    case V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION:
                        typeList.add(SystemMessageType.ApplyJoinTeam);
                        typeList.add(SystemMessageType.SuperTeamApply);
                        break;
                    case V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_APPLICATION:
                        typeList.add(SystemMessageType.RejectTeamApply);
                        typeList.add(SystemMessageType.SuperTeamApplyReject);
                        break;
                }
            }
        }

        List<SystemMessageStatus> statusList = new ArrayList<>();
        // No status filter selects the four statuses that toJoinActionStatus can map back.
        if (CollectionUtils2.isNullOrEmpty(actionStatusList)) {
            statusList.add(SystemMessageStatus.init);
            statusList.add(SystemMessageStatus.passed);
            statusList.add(SystemMessageStatus.declined);
            statusList.add(SystemMessageStatus.expired);
        } else {
            // Statuses with no system equivalent are skipped; if none map, an empty status list
            // reaches the query.
            for (V2NIMTeamJoinActionStatus actionStatus : actionStatusList) {
                SystemMessageStatus status = toSystemMessageStatus(actionStatus);
                if (status != null) {
                    statusList.add(status);
                }
            }
        }
        List<SystemMessage> systemMessageList = MsgDBHelper.querySystemMessage(typeList, statusList, offset, limit);
        List<V2NIMTeamJoinActionInfo> actionInfoList = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(systemMessageList)) {
            for (SystemMessage systemMessage : systemMessageList) {
                // Conversion may return null for a message it cannot represent; such entries are
                // left out of the result.
                TeamJoinActionInfoImpl actionInfo = TeamJoinActionInfoImpl.fromSystemMessage(systemMessage);
                if (actionInfo != null) {
                    actionInfoList.add(actionInfo);
                }
            }
        }
        return actionInfoList;
    }

    /**
     * Performs the same filtered update as setJoinActionStatus, passing init as the expected old
     * status and the converted status as the new one; null inputs or an unmapped status return
     * without touching the database.
     */
    public static void updateJoinActionStatus(V2NIMTeamJoinActionInfo v2TeamJoinActionInfo, V2NIMTeamJoinActionStatus actionStatus) {
        if (v2TeamJoinActionInfo == null || actionStatus == null) {
            return;
        }
        SystemMessageStatus sysStatus = toSystemMessageStatus(actionStatus);
        if (sysStatus == null) {
            return;
        }
        SystemMessageType msgType = toSystemMessageType(v2TeamJoinActionInfo.getActionType(), v2TeamJoinActionInfo.getTeamType());
        MsgDBHelper.updateSystemMessageStatus(v2TeamJoinActionInfo.getTeamId(), msgType, v2TeamJoinActionInfo.getOperatorAccountId(), SystemMessageStatus.init, sysStatus);
    }

    /**
     * Inverse of toSystemMessageStatus for init, passed, declined and expired; null, or any status
     * not listed, returns null.
     */
    public static V2NIMTeamJoinActionStatus toJoinActionStatus(SystemMessageStatus status) {
        if (status == null) {
            return null;
        }

        V2NIMTeamJoinActionStatus result = null;
        switch (status) {
            case init:
                result = V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_INIT;
                break;
            case passed:
                result = V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED;
                break;
            case declined:
                result = V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED;
                break;
            case expired:
                result = V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED;
                break;
        }

        return result;
    }

    /**
     * Maps the four V2 statuses to init, passed, declined and expired; null or any value not
     * listed yields null, which every caller here treats as a reason to skip.
     */
    private static SystemMessageStatus toSystemMessageStatus(V2NIMTeamJoinActionStatus actionStatus) {
        if (actionStatus == null) {
            return null;
        }
        SystemMessageStatus status = null;
        switch (actionStatus) {
            case V2NIM_TEAM_JOIN_ACTION_STATUS_INIT:
                status = SystemMessageStatus.init;
                break;
            case V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED:
                status = SystemMessageStatus.passed;
                break;
            case V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED:
                status = SystemMessageStatus.declined;
                break;
            case V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED:
                status = SystemMessageStatus.expired;
                break;
        }
        return status;
    }

    /**
     * Picks the super-team message type when teamType is super and the normal-team type for every
     * other team type, invalid included. Returns null when either argument is null or the action
     * type is not one of the four handled. Example: REJECT_INVITATION with NORMAL gives
     * DeclineTeamInvite.
     */
    public static SystemMessageType toSystemMessageType(V2NIMTeamJoinActionType actionType,
                                                        V2NIMTeamType teamType) {
        if (actionType == null || teamType == null) {
            return null;
        }
        SystemMessageType messageType = null;
        switch (actionType) {
            case V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION:
                if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                    messageType = SystemMessageType.SuperTeamInvite;
                } else {
                    messageType = SystemMessageType.TeamInvite;
                }
                break;
            case V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_INVITATION:
                if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                    messageType = SystemMessageType.SuperTeamInviteReject;
                } else {
                    messageType = SystemMessageType.DeclineTeamInvite;
                }
                break;
            case V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION:
                if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                    messageType = SystemMessageType.SuperTeamApply;
                } else {
                    messageType = SystemMessageType.ApplyJoinTeam;
                }
                break;
            case V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_APPLICATION:
                if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                    messageType = SystemMessageType.SuperTeamApplyReject;
                } else {
                    messageType = SystemMessageType.RejectTeamApply;
                }
                break;
        }
        return messageType;
    }


    /**
     * The role filter becomes a set of TeamMemberType values: manager queries include owners as
     * well, normal queries only normal members, and any other role type, null included, leaves the
     * set empty. isChatBanned may be null and, like offset, limit and the join-time sort flag,
     * goes to the DB helper unchanged. An empty id or a null or invalid type returns an empty
     * list.
     */
    public static List<V2NIMTeamMember> getTeamMembersByPage(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberRoleQueryType roleQueryType, Boolean isChatBanned, int offset, int limit, boolean isAscTeamMemberJoinTime) {
        List<V2NIMTeamMember> resultMembers = new ArrayList<>();
        if (TextUtils.isEmpty(teamId)) {
            return resultMembers;
        }
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            return resultMembers;
        }

        Set<TeamMemberType> typeSet = new HashSet<>();
        if (roleQueryType == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_MANAGER) {
            typeSet.add(TeamMemberType.Manager);
            typeSet.add(TeamMemberType.Owner);
        } else if (roleQueryType == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL) {
            typeSet.add(TeamMemberType.Normal);
        }
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            List<SuperTeamMemberInfo> members = SuperTeamDBHelper.queryMemberListByPage(teamId, typeSet, isChatBanned, offset, limit, isAscTeamMemberJoinTime);
            for (SuperTeamMemberInfo member : members) {
                resultMembers.add(TeamMemberImpl.fromSuperTeamMemberInfo(member));
            }
        } else {
            List<TeamMemberInfo> members = TeamDBHelper.queryMemberListByPage(teamId, typeSet, isChatBanned, offset, limit, isAscTeamMemberJoinTime);
            for (TeamMemberInfo member : members) {
                resultMembers.add(TeamMemberImpl.fromTeamMemberInfo(member));
            }
        }
        return resultMembers;
    }

    /**
     * No argument checks are made here; everything SuperTeamManager.loadTeamMembers returns for
     * the requested accounts is reported in one onTeamMemberInfoUpdated call when notifying.
     */
    public static void loadSuperTeamMembers(String teamId, List<String> accounts, boolean isForce, String accountId, boolean notify) {
        List<SuperTeamMemberInfo> teamMembers = SuperTeamManager.loadTeamMembers(teamId, accounts, isForce, accountId);
        if (notify && Config.isEnabled()) {
            List<V2NIMTeamMember> members = new ArrayList<>();
            for (SuperTeamMemberInfo teamMember : teamMembers) {
                members.add(TeamMemberImpl.fromSuperTeamMemberInfo(teamMember));
            }
            TeamNotificationCenter.onTeamMemberInfoUpdated(members);
        }
    }

    /**
     * Loads one member through TeamCacheManager.loadTeamMemberWithAnnounce and, when notifying,
     * wraps the converted member in a singleton list for the update notification.
     */
    public static void loadTeamMember(String teamId, String account, boolean isForce, boolean notify) {
        TeamMemberInfo teamMember = TeamCacheManager.loadTeamMemberWithAnnounce(teamId, account, isForce);
        if (notify && Config.isEnabled()) {
            TeamNotificationCenter.onTeamMemberInfoUpdated(CollectionUtils2.singletonList(TeamMemberImpl.fromTeamMemberInfo(teamMember)));
        }
    }

    /**
     * Resolves the system message type the same way as the status updates and marks matching
     * messages read by team id, type and operator; a null info is ignored.
     */
    public static void markJoinActionRead(V2NIMTeamJoinActionInfo v2TeamJoinActionInfo) {
        if (v2TeamJoinActionInfo == null) {
            return;
        }
        SystemMessageType msgType = toSystemMessageType(v2TeamJoinActionInfo.getActionType(), v2TeamJoinActionInfo.getTeamType());
        MsgDBHelper.markSystemMessageRead(v2TeamJoinActionInfo.getTeamId(), msgType, v2TeamJoinActionInfo.getOperatorAccountId());
    }

    /**
     * Calls deleteTeamMember with true and then reads the member back; only when that read returns
     * a record are the removal event and V2 notification sent, so what is dispatched is the record
     * as stored after the delete call. The left notification is suppressed for the current account
     * even when notify is true, and it does not check Config.isEnabled().
     */
    public static void removeTeamMember(String teamId, String account, boolean notify) {
        if (TextUtils.isEmpty(teamId) || TextUtils.isEmpty(account)) {
            return;
        }
        TeamDBHelper.deleteTeamMember(teamId, account, true);
        TeamMemberInfo teamMemberInfo = TeamDBHelper.queryTeamMember(teamId, account);
        if (teamMemberInfo == null) {
            return;
        }
        List<TeamMemberInfo> removeList = new ArrayList<>(1);
        removeList.add(teamMemberInfo);
        EventDispatcher.notifyTeamMembersRemoved(removeList);

        if (notify && !account.equals(Account.getAccountId())) {
            List<V2NIMTeamMember> members = new ArrayList<>(1);
            members.add(TeamMemberImpl.fromTeamMemberInfo(teamMemberInfo));
            TeamNotificationCenter.onTeamMemberLeft(members);
        }
    }

    /**
     * Members are read before the delete so their data is still at hand for the events, and their
     * in-memory status is set to 0 before dispatch. opId is required and is passed to the kicked
     * notification. The current account is left out of the kicked list, yet onTeamMemberKicked is
     * still called if that leaves it empty. Example: kicking [me, u1] sends only u1; kicking [me]
     * sends an empty list.
     */
    public static void removeTeamMembers(String teamId, String opId, List<String> accounts, boolean notify) {
        if (TextUtils.isEmpty(teamId) || TextUtils.isEmpty(opId)) {
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accounts)) {
            return;
        }
        List<TeamMemberInfo> members = TeamDBHelper.queryMemberListByAccids(teamId, accounts);
        if (CollectionUtils2.isNullOrEmpty(members)) {
            return;
        }
        // Deletes by the requested account list, while the events below carry only the members the
        // query found.
        TeamDBHelper.deleteTeamMembers(teamId, accounts, true);
        for (TeamMemberInfo member : members) {
            member.setStatus(0);
        }
        EventDispatcher.notifyTeamMembersRemoved(members);

        if (notify) {
            String me = Account.getAccountId();
            List<V2NIMTeamMember> kickedList = new ArrayList<>();
            for (TeamMemberInfo m : members) {
                if (!m.getAccount().equals(me)) {
                    kickedList.add(TeamMemberImpl.fromTeamMemberInfo(m));
                }
            }
            TeamNotificationCenter.onTeamMemberKicked(opId, kickedList);
        }
    }

    /**
     * Super-team twin of removeTeamMember: delete with true, read the member back, then dispatch
     * the removal with accountId and announce the departure only for other accounts.
     */
    public static void removeSuperTeamMember(String teamId, String account, String accountId, boolean notify) {
        if (TextUtils.isEmpty(teamId) || TextUtils.isEmpty(account)) {
            return;
        }
        SuperTeamDBHelper.deleteTeamMember(teamId, account, true);
        SuperTeamMemberInfo teamMemberInfo = SuperTeamDBHelper.queryTeamMember(teamId, account);
        if (teamMemberInfo == null) {
            return;
        }
        List<SuperTeamMemberInfo> removeList = new ArrayList<>(1);
        removeList.add(teamMemberInfo);
        EventDispatcher.notifySuperTeamMembersRemoved(removeList, accountId);

        if (notify && !account.equals(Account.getAccountId())) {
            List<V2NIMTeamMember> members = new ArrayList<>(1);
            members.add(TeamMemberImpl.fromSuperTeamMemberInfo(teamMemberInfo));
            TeamNotificationCenter.onTeamMemberLeft(members);
        }
    }

    /**
     * Super-team twin of removeTeamMembers; members are read before the delete, accountId goes to
     * the removal event, and the same self-exclusion applies to the kicked list.
     */
    public static void removeSuperTeamMembers(String teamId, String opId, List<String> accounts,
                                              String accountId, boolean notify) {
        if (TextUtils.isEmpty(teamId) || TextUtils.isEmpty(opId)) {
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accounts)) {
            return;
        }
        List<SuperTeamMemberInfo> members = SuperTeamDBHelper.queryTeamMembers(teamId, accounts);
        if (CollectionUtils2.isNullOrEmpty(members)) {
            return;
        }
        SuperTeamDBHelper.deleteTeamMembers(teamId, accounts, true);
        for (SuperTeamMemberInfo member : members) {
            member.setStatus(0);
        }
        EventDispatcher.notifySuperTeamMembersRemoved(members, accountId);

        if (notify) {
            String me = Account.getAccountId();
            List<V2NIMTeamMember> kickedList = new ArrayList<>();
            for (SuperTeamMemberInfo m : members) {
                if (!m.getAccount().equals(me)) {
                    kickedList.add(TeamMemberImpl.fromSuperTeamMemberInfo(m));
                }
            }
            TeamNotificationCenter.onTeamMemberKicked(opId, kickedList);
        }
    }

    /**
     * Handles a batch of member records that may span several teams. Only entries for the current
     * account can change a team: each is matched to the stored record with the same team id and
     * account, and its team is queued when no stored record exists and the incoming bits are
     * nonzero, or when the bits differ. Example: stored bits 0 and incoming 4 for the current
     * account in team t1 queues t1. Queued teams get the new bits applied, events sent and mute
     * flags updated, and are returned.
     */
    public static List<TeamEntity> setTeamMemberBits(List<TeamMemberInfo> members, boolean isFromSync, boolean notify) {
        // Read before saveTeamMembers below, so the comparison sees the values stored prior to
        // this batch.
        List<TeamMemberInfo> dbLocalMembers = TeamDBHelper.queryMemberListByServerTeamMembers(members);
        // Team id to the current account's incoming record; a later entry for the same team
        // overwrites an earlier one.
        Map<String, TeamMemberInfo> needNotifyTeams = new HashMap<>();
        for (TeamMemberInfo member : members) {
            if (member.getAccount().equals(Account.getAccountId())) {
                TeamMemberInfo dbLocal = null;
                // Linear scan for each current-account entry, so cost grows with the batch size
                // times the number of stored matches.
                for (TeamMemberInfo local : dbLocalMembers) {
                    if (Objects.equals(member.getTid(), local.getTid()) && Objects.equals(member.getAccount(), local.getAccount())) {
                        dbLocal = local;
                        break;
                    }
                }
                if (dbLocal == null) {
                    //服务器返回了，但是本地没有该群成员信息
                    //做个容错。还是通知。
                    if (member.getBits() != 0) {
                        Logger.d("V2TeamHelper", String.format(Locale.ENGLISH, "notifyTeamAsMemberBitsUpdated dbTeamMember is null ,need update member.tid = %s,member.account = %s,member.bits = %d", member.getTid(), member.getAccount(), member.getBits()));
                        needNotifyTeams.put(member.getTid(), member);
                    }
                } else if (dbLocal.getBits() != member.getBits()) {
                    Logger.d("V2TeamHelper", String.format(Locale.ENGLISH, "notifyTeamAsMemberBitsUpdated dbTeamMember is null ,need update member.tid = %s,member.account = %s,member.bits = %d", member.getTid(), member.getAccount(), member.getBits()));
                    needNotifyTeams.put(member.getTid(), member);
                }
            }
        }

        // Only queued teams are loaded; with nothing queued an empty id list is passed.
        List<Team> allRelativeTeamList = TeamDBHelper.queryTeamListById(new ArrayList<>(needNotifyTeams.keySet()));
        List<TeamEntity> batchNotifyTeamList = new ArrayList<>();
        for (Team team : allRelativeTeamList) {
            if (team == null) {
                continue;
            }
            TeamMemberInfo teamMemberInfo = needNotifyTeams.get(team.getId());
            if (teamMemberInfo == null) {
                continue;
            }
            // Applies the current account's bits to the stored team object so its message notify
            // type reflects them before events and mute flags are derived from it.
            TeamEntity.applyMemberBits((TeamEntity) team, teamMemberInfo.getBits());
            batchNotifyTeamList.add((TeamEntity) team);
            if (notify && Config.isEnabled()) {
                TeamNotificationCenter.onTeamInfoUpdated(TeamInfo.fromNormalTeam((TeamEntity) team));
            }
        }
        // Dispatched even when no team was queued, with an empty list.
        EventDispatcher.notifyTeamsUpdated(batchNotifyTeamList);

        if (Config.isEnabled()) {
            Map<String, Boolean> shouldMuteInfo = new HashMap<>();
            for (TeamEntity teamEntity : batchNotifyTeamList) {
                TeamMessageNotifyTypeEnum type = teamEntity.getMessageNotifyType();
                // Any non-null notify type other than All mutes the conversation, so manager-only
                // counts as muted and a null type as not muted; the key is the team conversation
                // id built from the team id.
                boolean shouldMute = type != null && type != TeamMessageNotifyTypeEnum.All;
                String tid = V2NIMConversationIdUtil.conversationId(teamEntity.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
                shouldMuteInfo.put(tid, shouldMute);
            }
            V2LocalConversationCacheHelper.getInstance().updateMuteStatuses(shouldMuteInfo);
        }

        // Every member in the batch is saved and dispatched, not only the current account's
        // entries.
        TeamDBHelper.saveTeamMembers(members);
        EventDispatcher.notifyTeamMembersUpdated(members);
        if (notify) {
            List<V2NIMTeamMember> outOfDateMembers = new ArrayList<>();
            // Sync batches are reported as joined members with the current account left out; other
            // batches report every member, self included, as updated info.
            if (isFromSync) {
                for (TeamMemberInfo member : members) {
                    if (member.getAccount().equals(Account.getAccountId())) {
                        continue;
                    }
                    outOfDateMembers.add(TeamMemberImpl.fromTeamMemberInfo(member));
                }
                TeamNotificationCenter.onTeamMemberJoined(outOfDateMembers);
            } else {
                for (TeamMemberInfo member : members) {
                    outOfDateMembers.add(TeamMemberImpl.fromTeamMemberInfo(member));
                }
                TeamNotificationCenter.onTeamMemberInfoUpdated(outOfDateMembers);
            }
        }
        // Holds only teams whose stored bits for the current account changed; never null.
        return batchNotifyTeamList;
    }

    /**
     * Super-team version of setTeamMemberBits with the same compare, apply, save and notify order;
     * accountId is passed to every EventDispatcher call, and mute flags are keyed by super-team
     * conversation ids.
     */
    public static List<SuperTeamEntity> setSuperTeamMemberBits(List<SuperTeamMemberInfo> members, String accountId, boolean isFromSync, boolean notify) {
        // Read before SuperTeamDBHelper.saveTeamMembers runs, so the bit comparison is against the
        // previously stored records.
        List<SuperTeamMemberInfo> dbLocalMembers = SuperTeamDBHelper.queryMemberListByServerTeamMembers(members);
        Map<String, SuperTeamMemberInfo> needNotifyTeams = new HashMap<>();
        for (SuperTeamMemberInfo member : members) {
            if (member.getAccount().equals(Account.getAccountId())) {
                SuperTeamMemberInfo dbLocal = null;
                for (SuperTeamMemberInfo local : dbLocalMembers) {
                    if (Objects.equals(member.getTid(), local.getTid()) && Objects.equals(member.getAccount(), local.getAccount())) {
                        dbLocal = local;
                        break;
                    }
                }
                if (dbLocal == null) {
                    //服务器返回了，但是本地没有该群成员信息
                    //做个容错。还是通知。
                    if (member.getBits() != 0) {
                        Logger.d("V2TeamHelper", String.format(Locale.ENGLISH, "superTeam notifyTeamAsMemberBitsUpdated dbTeamMember is null ,need update member.tid = %s,member.account = %s,member.bits = %d", member.getTid(), member.getAccount(), member.getBits()));
                        needNotifyTeams.put(member.getTid(), member);
                    }
                } else if (dbLocal.getBits() != member.getBits()) {
                    Logger.d("V2TeamHelper", String.format(Locale.ENGLISH, "superTeam notifyTeamAsMemberBitsUpdated dbTeamMember is null ,need update member.tid = %s,member.account = %s,member.bits = %d", member.getTid(), member.getAccount(), member.getBits()));
                    needNotifyTeams.put(member.getTid(), member);
                }
            }
        }

        // Only teams queued above are loaded; each loaded team is matched back to its queued
        // record by id.
        List<SuperTeam> allRelativeTeamList = SuperTeamDBHelper.querySuperTeamListById(new ArrayList<>(needNotifyTeams.keySet()));
        List<SuperTeamEntity> batchNotifyTeamList = new ArrayList<>();
        for (SuperTeam team : allRelativeTeamList) {
            if (team == null) {
                continue;
            }
            SuperTeamMemberInfo teamMemberInfo = needNotifyTeams.get(team.getId());
            if (teamMemberInfo == null) {
                continue;
            }
            SuperTeamEntity.applyMemberBits((SuperTeamEntity) team, teamMemberInfo.getBits());
            batchNotifyTeamList.add((SuperTeamEntity) team);
            if (notify && Config.isEnabled()) {
                TeamNotificationCenter.onTeamInfoUpdated(TeamInfo.fromSuperTeam((SuperTeamEntity) team));
            }
        }
        EventDispatcher.notifySuperTeamsUpdated(batchNotifyTeamList, accountId);

        if (Config.isEnabled()) {
            Map<String, Boolean> shouldMuteInfo = new HashMap<>();
            for (SuperTeamEntity teamEntity : batchNotifyTeamList) {
                TeamMessageNotifyTypeEnum type = teamEntity.getMessageNotifyType();
                // Same rule as for normal teams: a non-null type other than All mutes the
                // conversation.
                boolean shouldMute = type != null && type != TeamMessageNotifyTypeEnum.All;
                String tid = V2NIMConversationIdUtil.conversationId(teamEntity.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
                shouldMuteInfo.put(tid, shouldMute);
            }
            V2LocalConversationCacheHelper.getInstance().updateMuteStatuses(shouldMuteInfo);
        }
        // The whole batch is persisted, including members of teams that were not queued.
        SuperTeamDBHelper.saveTeamMembers(members);
        EventDispatcher.notifySuperTeamMembersUpdated(members, accountId);

        if (notify) {
            List<V2NIMTeamMember> outOfDateMembers = new ArrayList<>();
            // Sync batches announce joined members without the current account; other batches
            // announce info updates for all members.
            if (isFromSync) {
                for (SuperTeamMemberInfo member : members) {
                    if (member.getAccount().equals(Account.getAccountId())) {
                        continue;
                    }
                    outOfDateMembers.add(TeamMemberImpl.fromSuperTeamMemberInfo(member));
                }
                TeamNotificationCenter.onTeamMemberJoined(outOfDateMembers);
            } else {
                for (SuperTeamMemberInfo member : members) {
                    outOfDateMembers.add(TeamMemberImpl.fromSuperTeamMemberInfo(member));
                }
                TeamNotificationCenter.onTeamMemberInfoUpdated(outOfDateMembers);
            }
        }
        return batchNotifyTeamList;
    }

    /**
     * Team-side effects run only when the member is the current account and the stored bits for
     * the team differ from the incoming ones; the stored value is read before saveTeamMember, so
     * it is the old one. A non-null teamMuteMode therefore means the team was found and
     * re-derived, and it guarantees team is non-null where it is used below. Otherwise the change
     * is reported as a plain member update.
     */
    public static void setTeamMember(TeamMemberInfo member, boolean notify) {
        V2NIMTeamMessageMuteMode teamMuteMode = null;
        TeamEntity team = null;
        if (member.getAccount().equals(Account.getAccountId()) && TeamDBHelper.getMemberBits(member.getTid()) != member.getBits()) {
            team = TeamDBHelper.queryTeam(member.getTid());
            if (team != null) {
                TeamEntity.applyMemberBits(team, member.getBits());
                // Derived after applyMemberBits so it reflects the new bits; a null notify type
                // leaves teamMuteMode null and sends the member-update path instead.
                teamMuteMode = toMessageMuteMode(team.getMessageNotifyType());
                EventDispatcher.notifyTeamUpdated(team);

                // Keeps the local conversation cache's mute flag and team data in step with the
                // new bits, but only when Config.isEnabled().
                if (Config.isEnabled()) {
                    TeamMessageNotifyTypeEnum type = team.getMessageNotifyType();
                    boolean shouldMute = type != null && type != TeamMessageNotifyTypeEnum.All;
                    String tid = V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
                    V2LocalConversationCacheHelper.getInstance().updateMuteStatus(tid, shouldMute);
                    V2LocalConversationCacheHelper.getInstance().completeDataByTeamName(team.getName(),team,true);
                }
            }
        }
        // Saved whether or not the bits changed, and only after the comparison above has used the
        // old stored value.
        TeamDBHelper.saveTeamMember(member);
        EventDispatcher.notifyTeamMemberUpdated(member);
        if (notify && Config.isEnabled()) {
            // A bit change for the current account is announced as a mute-mode setting change,
            // together with a refresh of the stored conversation's team data, instead of a member
            // info update.
            if (teamMuteMode != null) {
                V2ConversationDBHelper.getInstance().completeDataByTeam(team.getName(), team,true);
                SettingNotificationCenter.notifyTeamMessageMuteModeChanged(member.getTid(), V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL, teamMuteMode);
            } else {
                TeamNotificationCenter.onTeamMemberInfoUpdated(CollectionUtils2.singletonList(TeamMemberImpl.fromTeamMemberInfo(member)));
            }
        }
    }

    /**
     * Applies selected fields of a member property packet to the stored member and hands it to
     * setTeamMember, so the bit comparison and notifications there still apply. Field 1 is passed
     * as the team id and field 3 as the account; a null or empty packet, or no stored member,
     * stops early. Fields not present leave the stored values unchanged.
     */
    public static void setTeamMemberProperty(PushPacket property, boolean notify) {
        // Logged before the null check, so a null packet is logged too.
        Logger.d("V2TeamHelper", String.format("updateTeamMember, member property: %s", property));
        if (property == null || property.size() == 0) {
            return;
        }
        TeamMemberInfo member = TeamDBHelper.queryTeamMember(property.getString(1), property.getString(3));
        if (member == null) {
            return;
        }
        if (property.hasField(5)) {
            member.setTeamNick(property.getString(5));
        }

        if (property.hasField(7)) {
            member.setJoinTime(property.getLong(7));
        }

        if (property.hasField(12)) {
            member.setInvitorAccountId(property.getString(12));
        }

        // Fields 13 and 11 both set the bits; 11 is applied second and wins when both are present.
        // Example: 13 holding 2 and 11 holding 6 leaves the bits at 6.
        if (property.hasField(13)) {
            member.setBits(property.getInt(13));
        }
        if (property.hasField(11)) {
            member.setBits(property.getLong(11));
        }

        // The normal-team path reads the server extension from field 16, while the super-team path
        // reads field 17.
        if (property.hasField(16)) {
            member.setServerExtension(property.getString(16));
        }

        setTeamMember(member, notify);
    }

    /**
     * Super-team twin of setTeamMember: the same current-account bit comparison gates the team
     * update, accountId goes to each EventDispatcher call, and the mute-mode notification carries
     * the super team type. teamMuteMode is non-null only when team was loaded, so team is non-null
     * wherever it is used after the save.
     */
    public static void setSuperTeamMember(SuperTeamMemberInfo member, String accountId, boolean notify) {
        V2NIMTeamMessageMuteMode teamMuteMode = null;
        SuperTeamEntity team = null;
        if (member.getAccount().equals(Account.getAccountId()) && SuperTeamDBHelper.getMemberBits(member.getTid()) != member.getBits()) {
            team = SuperTeamDBHelper.querySuperTeam(member.getTid());
            if (team != null) {
                SuperTeamEntity.applyMemberBits(team, member.getBits());
                teamMuteMode = toMessageMuteMode(team.getMessageNotifyType());
                EventDispatcher.notifySuperTeamUpdated(team, accountId);

                if (Config.isEnabled()) {
                    TeamMessageNotifyTypeEnum type = team.getMessageNotifyType();
                    boolean shouldMute = type != null && type != TeamMessageNotifyTypeEnum.All;
                    // Built with the super-team conversation type, so it addresses the super
                    // team's conversation rather than a normal team's.
                    String tid = V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM);
                    V2LocalConversationCacheHelper.getInstance().updateMuteStatus(tid, shouldMute);
                    V2LocalConversationCacheHelper.getInstance().completeDataBySuperTeamName(team.getName(), team, true);
                }
            }
        }
        // Saved after the stored bits were compared above, whatever the outcome of that
        // comparison.
        SuperTeamDBHelper.saveTeamMember(member);
        EventDispatcher.notifySuperTeamMemberUpdated(member, accountId);
        if (notify && Config.isEnabled()) {
            if (teamMuteMode != null) {
                V2ConversationDBHelper.getInstance().completeDataBySuperTeam(team.getName(), team,true);
                SettingNotificationCenter.notifyTeamMessageMuteModeChanged(member.getTid(), V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER, teamMuteMode);
            } else {
                TeamNotificationCenter.onTeamMemberInfoUpdated(CollectionUtils2.singletonList(TeamMemberImpl.fromSuperTeamMemberInfo(member)));
            }
        }
    }


    /**
     * Super-team counterpart of setTeamMemberProperty with the same field handling, reading the
     * server extension from field 17 and finishing in setSuperTeamMember; fields 1 and 3 go to
     * queryTeamMember as team id and account.
     */
    public static void setSuperTeamMemberProperty(PushPacket property, String accountId, boolean notify) {
        Logger.d("V2TeamHelper", String.format("updateSuperTeamMember, member property: %s", property));
        if (property == null || property.size() == 0) {
            return;
        }
        SuperTeamMemberInfo member = SuperTeamDBHelper.queryTeamMember(property.getString(1), property.getString(3));
        if (member == null) {
            return;
        }
        if (property.hasField(5)) {
            member.setTeamNick(property.getString(5));
        }

        if (property.hasField(7)) {
            member.setJoinTime(property.getLong(7));
        }

        if (property.hasField(12)) {
            member.setInvitorAccountId(property.getString(12));
        }

        if (property.hasField(13)) {
            member.setBits(property.getInt(13));
        }

        // Field 11 is applied after field 13 here as well, so it decides the bits when both are
        // present.
        if (property.hasField(11)) {
            member.setBits(property.getLong(11));
        }

        if (property.hasField(17)) {
            member.setServerExtension(property.getString(17));
        }

        setSuperTeamMember(member, accountId, notify);
    }
}
