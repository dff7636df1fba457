/*
 * Implements the team service for both normal and super teams: each public operation checks
 * readiness and arguments, picks the normal or super variant of a request from the team type, and
 * sends it asynchronously through BizDispatcher. Read operations answer from local database
 * helpers first and ask the server only when local data is missing or, for member lists, when
 * stored time tags or member counts show the cached list is stale. Join-action records
 * (applications and invitations) are stored as system messages and are listed, counted, marked
 * read or deleted locally. Member-by-id lookups for one team are coalesced through the
 * pendingRequests map, so one sync answers every caller waiting on that team. Several reads also
 * have synchronous variants that return a V2NIMSyncResult built from local data only.
 */
package com.netease.nimlib.v2.service;

import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.Account;
import com.netease.nimlib.Config;
import com.netease.nimlib.SyncSwitch;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.TimeTagManager;
import com.netease.nimlib.biz.callback.BizRequestCallback;
import com.netease.nimlib.biz.task.Priority;
import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamApplyJoin;
import com.netease.nimlib.biz.request.superteam.SuperTeamApplyResponse;
import com.netease.nimlib.biz.request.superteam.SuperTeamChatBannedMode;
import com.netease.nimlib.biz.request.superteam.SuperTeamChatBannedStatus;
import com.netease.nimlib.biz.request.superteam.SuperTeamCreate;
import com.netease.nimlib.biz.request.superteam.SuperTeamDismiss;
import com.netease.nimlib.biz.request.superteam.SuperTeamInfoRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamInvite;
import com.netease.nimlib.biz.request.superteam.SuperTeamInviteResponse;
import com.netease.nimlib.biz.request.superteam.SuperTeamKick;
import com.netease.nimlib.biz.request.superteam.SuperTeamLeave;
import com.netease.nimlib.biz.request.superteam.SuperTeamMemberInvitorRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamMemberNick;
import com.netease.nimlib.biz.request.superteam.SuperTeamMemberSync;
import com.netease.nimlib.biz.request.superteam.SuperTeamRoleUpdate;
import com.netease.nimlib.biz.request.superteam.SuperTeamTransferOwner;
import com.netease.nimlib.biz.request.superteam.SuperTeamUpdateInfo;
import com.netease.nimlib.biz.request.superteam.SuperTeamUpdateMemberRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamsFetch;
import com.netease.nimlib.biz.request.team.TeamApplyJoin;
import com.netease.nimlib.biz.request.team.TeamApplyResponse;
import com.netease.nimlib.biz.request.team.TeamChatBannedMode;
import com.netease.nimlib.biz.request.team.TeamChatBannedStatus;
import com.netease.nimlib.biz.request.team.TeamCreate;
import com.netease.nimlib.biz.request.team.TeamDismiss;
import com.netease.nimlib.biz.team.request.GetTeamInfoRequest;
import com.netease.nimlib.biz.request.team.TeamInvite;
import com.netease.nimlib.biz.request.team.TeamInviteResponse;
import com.netease.nimlib.biz.request.team.TeamKick;
import com.netease.nimlib.biz.request.team.TeamLeave;
import com.netease.nimlib.biz.request.team.TeamMemberInvitorRequest;
import com.netease.nimlib.biz.request.team.TeamMemberListRequest;
import com.netease.nimlib.biz.request.team.TeamMemberNickRequest;
import com.netease.nimlib.biz.request.team.TeamMemberSync;
import com.netease.nimlib.biz.request.team.TeamRoleUpdate;
import com.netease.nimlib.biz.request.team.TeamTransferOwner;
import com.netease.nimlib.biz.request.team.TeamUpdateInfo;
import com.netease.nimlib.biz.request.team.TeamUpdateMemberRequest;
import com.netease.nimlib.biz.request.team.TeamsFetch;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.biz.team.GetMemberInvitorResponse;
import com.netease.nimlib.biz.response.team.TeamListResponse;
import com.netease.nimlib.invocation.CallbackHandler;
import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.packet.marshal.StrStrMap;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.V2NIMSyncResult;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberSearchOption;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMTeamInviteParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberSearchResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelperV2;
import com.netease.nimlib.superteam.SuperTeamImpl;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamDBHelperV2;
import com.netease.nimlib.team.TeamImpl;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserInfoRequester;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.v2.LoginDataSyncManager;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.conversation.cache.V2LocalConversationCacheHelper;
import com.netease.nimlib.v2.error.ErrorSyncResult;
import com.netease.nimlib.v2.notification.TeamNotificationCenter;
import com.netease.nimlib.v2.team.TeamParamsConverter;
import com.netease.nimlib.v2.team.V2TeamHelper;
import com.netease.nimlib.v2.team.info.TeamInfo;
import com.netease.nimlib.v2.team.info.TeamJoinActionInfoResultImpl;
import com.netease.nimlib.v2.team.info.TeamMemberImpl;
import com.netease.nimlib.v2.team.info.TeamMemberListResultImpl;
import com.netease.nimlib.v2.team.info.TeamMemberSearchResultImpl;
import com.netease.nimlib.v2.team.request.TeamMemberPageToken;
import com.netease.nimlib.v2.team.request.TeamMemberRequestData;
import com.netease.nimlib.v2.team.request.TeamRequestKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

/**
 * Relies on BaseV2ServiceRemote for checkV2Ready, buildV2Error, getCallbackHandler and the notify
 * helpers. Where a reply comes back in an anonymous callback, the handler is taken on the calling
 * thread and captured, rather than fetched again inside the callback.
 */
public class TeamServiceImpl extends BaseV2ServiceRemote implements V2NIMTeamService {

    private static final String TAG = "V2NIMTeamService";

    /**
     * Keyed by team id and team type. Each list holds the member-by-id requests waiting on one
     * running fetch, and the first entry is the request that started it. An entry exists only from
     * the moment checkTeamMemberRequesting creates it until queryLocalTeamMembers removes the
     * whole list to answer it.
     */
    private final Map<TeamRequestKey, List<TeamMemberRequestData>> pendingRequests = new ConcurrentHashMap<>();

    /**
     * Guards the check-then-put in checkTeamMemberRequesting and the removal in
     * removePendingRequests. The concurrent map alone does not make those steps atomic, so without
     * the lock a request could be appended to a list that has already been taken for answering and
     * would never get a reply.
     */
    private final Object requestLock = new Object();

    /**
     * Accepts an invitation the current account received. The invitation's operator is the
     * inviter, and that id is sent back with accept set to true and no postscript. The request
     * carries the callback handler, so the anonymous onResponse below does not notify the caller
     * itself; it only updates the stored join-action record after calling super.
     */
    @Override
    public void acceptInvitation(V2NIMTeamJoinActionInfo invitationInfo, V2NIMSuccessCallback<V2NIMTeam> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "acceptInvitation";
        if (!checkV2Ready(caller)) {
            return;
        }

        // Only invitation records are valid here; an application record, or a record with a null
        // action type, fails the inequality test and is reported as an invalid parameter before
        // any request is built.
        if (invitationInfo == null || invitationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION) {
            Logger.warn(TAG, caller + " invitationInfo is null or invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        // Team id and team type come from the stored record, not from the caller, so a record with
        // a damaged id fails checkTeamIdAndType just like a bad argument would.
        String teamId = invitationInfo.getTeamId();
        V2NIMTeamType teamType = invitationInfo.getTeamType();
        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        String invitorAccountId = invitationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(invitorAccountId)) {
            Logger.warn(TAG, "acceptInvitation invitorAccountId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        // Both request classes are assigned to BizRequest, so the asynchronous flag and handler
        // set below apply to whichever variant was chosen.
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamInviteResponse(teamId, invitorAccountId, null, true);
        } else {
            request = new TeamInviteResponse(teamId, invitorAccountId, null, true);
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                // Success marks the record AGREED. A failure marks it EXPIRED only when
                // isRetryableErrorCode returns true, meaning the code lies outside the connection
                // and protocol ranges; a transient failure leaves the stored status unchanged so
                // the invitation can still be accepted later.
                if (response.isSuccess()) {
                    V2TeamHelper.updateJoinActionStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED);
                } else if (isRetryableErrorCode(response.getStatusCode())) {
                    V2TeamHelper.updateJoinActionStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                }
            }
        });
    }

    /**
     * Approves another account's application to join. Unlike acceptInvitation, no handler is set
     * on the request: the handler is captured and the anonymous onResponse is the only place the
     * caller is answered, after the stored status has been updated through setJoinActionStatus.
     */
    @Override
    public void acceptJoinApplication(V2NIMTeamJoinActionInfo applicationInfo, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "acceptJoinApplication";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (applicationInfo == null || applicationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION) {
            Logger.warn(TAG, caller + " applicationInfo is null or invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        String teamId = applicationInfo.getTeamId();
        V2NIMTeamType teamType = applicationInfo.getTeamType();
        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        // For an application record the operator is the applicant, and the approval is addressed
        // to that account.
        String applyAccountId = applicationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(applyAccountId)) {
            Logger.warn(TAG, "acceptJoinApplication applyAccountId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamApplyResponse(teamId, applyAccountId, null, true);
        } else {
            request = new TeamApplyResponse(teamId, applyAccountId, null, true);
        }
        request.setAsync(true);
        final CallbackHandler handler = getCallbackHandler();
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    V2TeamHelper.setJoinActionStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED);
                    notifySuccess(handler, null);
                } else {
                    // Any failure is reported to the caller with the server status code; only a
                    // code outside the transient ranges also turns the stored record to EXPIRED,
                    // so a timeout leaves it pending.
                    if (isRetryableErrorCode(response.getStatusCode())) {
                        V2TeamHelper.setJoinActionStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                    }
                    notifyFailure(handler, response.getStatusCode(), caller + " failed");
                }
            }
        });
    }

    /**
     * Registers the listener with TeamNotificationCenter after the mode check. A null listener is
     * ignored without any error being raised, and the boolean outcome of the registration is only
     * written to the log.
     */
    @Override
    public void addTeamListener(V2NIMTeamListener listener) {
        if (!checkV2Model(TAG, "addTeamListener")) {
            Logger.warn(TAG, "addTeamListener" + " checkV2ModeValid failed");
            return;
        }

        if (listener == null) {
            Logger.debug(TAG, "addTeamListener listener is null");
            return;
        }
        boolean result = TeamNotificationCenter.addListener(listener);
        Logger.debug(TAG, "addTeamListener listener =" + listener + " result =" + result);
    }

    /**
     * Delegates to modifyTeamMembersFollow with follow set to true. No checkV2Ready call is made
     * here, so all argument checks for this operation live in that helper.
     */
    @Override
    public void addTeamMembersFollow(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        modifyTeamMembersFollow(getCallbackHandler(), teamId, teamType, accountIds, true);
    }

    /**
     * Sends a join application with the optional postscript. No onResponse override is added, so
     * the reply reaches the caller only through the handler set on the request.
     */
    @Override
    public void applyJoinTeam(String teamId, V2NIMTeamType teamType, String postscript, V2NIMSuccessCallback<V2NIMTeam> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "applyJoinTeam";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamApplyJoin(teamId, postscript);
        } else {
            request = new TeamApplyJoin(teamId, postscript);
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Deletes every stored join-action message of both team kinds, including rejection records,
     * and then answers success synchronously with a null result; no server request is involved.
     */
    @Override
    public void clearAllTeamJoinActionInfo(V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("clearAllTeamJoinActionInfo")) {
            return;
        }

        // These eight types cover applications, invitations and their rejections for normal and
        // super teams. setTeamJoinActionInfoRead uses the same eight types when it is called
        // without a record.
        List<SystemMessageType> types = new ArrayList<>();
        types.add(SystemMessageType.ApplyJoinTeam);
        types.add(SystemMessageType.RejectTeamApply);
        types.add(SystemMessageType.TeamInvite);
        types.add(SystemMessageType.DeclineTeamInvite);
        types.add(SystemMessageType.SuperTeamApply);
        types.add(SystemMessageType.SuperTeamApplyReject);
        types.add(SystemMessageType.SuperTeamInvite);
        types.add(SystemMessageType.SuperTeamInviteReject);
        MsgDBHelper.clearSystemMessages(types);
        getCallbackHandler().setNullableResult(null).notifyResult();
    }

    /**
     * Creates a team. The converted params become the main packet, memberAccountIds are passed as
     * the request's account list and inviteeAccountId is passed through setExtension.
     * SuperTeamCreate is assigned to a TeamCreate variable, so the same setters fill either
     * variant.
     */
    @Override
    public void createTeam(V2NIMCreateTeamParams createTeamParams, List<String> memberAccountIds, String inviteeAccountId, V2NIMAntispamConfig antispamConfig, V2NIMSuccessCallback<V2NIMCreateTeamResult> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "createTeam";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (createTeamParams == null || !createTeamParams.isValid()) {
            Logger.warn(TAG, caller + " createTeamParams is null or invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        V2NIMTeamType teamType = createTeamParams.getTeamType();
        // Conversion runs before the type branch because both request variants take the same
        // packet built from the params.
        PushPacket createTeamPacket = TeamParamsConverter.toCreateTeamPacket(createTeamParams);
        TeamCreate teamCreate;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            teamCreate = new SuperTeamCreate();
        } else {
            teamCreate = new TeamCreate();
        }
        teamCreate.setPacket(createTeamPacket);
        teamCreate.setAccountIds(memberAccountIds);
        teamCreate.setExtension(inviteeAccountId);
        // Antispam settings are optional; when none are given, no antispam packet is attached to
        // the request.
        if (antispamConfig != null) {
            teamCreate.setAntispamPacket(TeamParamsConverter.toAntispamPacket(antispamConfig));
        }
        teamCreate.setAsync(true);
        teamCreate.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(teamCreate);
    }

    /**
     * Removes one stored join-action record from the local system-message table. The record is
     * found by its system message type (derived from action type and team type), operator account,
     * team id and timestamp, so all four are validated before the delete.
     */
    @Override
    public void deleteTeamJoinActionInfo(V2NIMTeamJoinActionInfo application, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("deleteTeamJoinActionInfo")) {
            return;
        }

        if (application == null) {
            Logger.warn(TAG, "deleteTeamJoinActionInfo application is null");
            // A null record is reported through the handler's error path with a specific message
            // instead of the generic invalid-parameter description used by most checks.
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application == null").notifyResult();
            return;
        }
        V2NIMTeamJoinActionType actionType = application.getActionType();
        if (actionType == null) {
            Logger.warn(TAG, "deleteTeamJoinActionInfo application.actionType is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.actionType == null");
            return;
        }
        String teamId = application.getTeamId();
        V2NIMTeamType teamType = application.getTeamType();
        if (!checkTeamIdAndType(teamId, teamType, "deleteTeamJoinActionInfo")) {
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.teamId or application.teamType is invalid");
            return;
        }
        String applicationAccountId = application.getOperatorAccountId();
        if (TextUtils.isEmpty(applicationAccountId)) {
            Logger.warn(TAG, "deleteTeamJoinActionInfo application.applyAccountId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        // The timestamp is part of the lookup key, so zero or negative values are refused before
        // the database is touched.
        long timestamp = application.getTimestamp();
        if (timestamp <= 0) {
            Logger.warn(TAG, "deleteTeamJoinActionInfo application.timestamp is invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.timestamp is invalid");
            return;
        }
        // The delete is followed by an unconditional null success; the helper's outcome is not
        // inspected here.
        MsgDBHelper.deleteSystemMessage(V2TeamHelper.toSystemMessageType(actionType, teamType), applicationAccountId, teamId, timestamp);
        getCallbackHandler().setNullableResult(null).notifyResult();
    }

    /**
     * Dismisses a team on the server. SuperTeamDismiss is assigned to a TeamDismiss variable, so
     * the team id, asynchronous flag and handler are set the same way for both variants.
     */
    @Override
    public void dismissTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("dismissTeam")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "dismissTeam")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        TeamDismiss dismiss;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            dismiss = new SuperTeamDismiss();
        } else {
            dismiss = new TeamDismiss();
        }
        dismiss.setTeamId(teamId);
        dismiss.setAsync(true);
        dismiss.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(dismiss);
    }

    /**
     * Synchronous count from V2TeamHelper for the given types. When the readiness check fails the
     * method returns 0, the same value as having no teams.
     */
    @Override
    public int getJoinedTeamCount(List<V2NIMTeamType> teamTypes) {
        if (!checkV2Ready("getJoinedTeamCount")) {
            return 0;
        }
        return V2TeamHelper.getTeamCountByType(teamTypes);
    }

    /**
     * Answers from local data only. A null teamTypes list passes the check and is handed to
     * V2TeamHelper unchanged, while a list containing INVALID or a null element is rejected as an
     * invalid parameter.
     */
    @Override
    public void getJoinedTeamList(List<V2NIMTeamType> teamTypes, V2NIMSuccessCallback<List<V2NIMTeam>> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getJoinedTeamList")) {
            return;
        }
        if (teamTypes != null && (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) || teamTypes.contains(null))) {
            Logger.warn(TAG, "getJoinedTeamList teamTypes is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        // The local list is returned as is, with no server request even when it is empty.
        List<V2NIMTeam> result = V2TeamHelper.getAllTeamsByType(teamTypes);
        notifySuccess(result);
    }

    /**
     * Collects team members through V2TeamHelper.getAllMyTeamMembers for each requested team kind
     * and merges them into one list before answering.
     */
    @Override
    public void getJoinedTeamMembers(List<V2NIMTeamType> teamType, V2NIMSuccessCallback<List<V2NIMTeamMember>> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getJoinedTeamMembers")) {
            return;
        }
        if (teamType != null && teamType.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID)) {
            Logger.warn(TAG, "getJoinedTeamMembers teamTypes contains V2NIM_TEAM_TYPE_INVALID");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "teamTypes contains V2NIM_TEAM_TYPE_INVALID");
            return;
        }
        List<V2NIMTeamMember> result = new ArrayList<>();
        // A null or empty list selects both kinds, so null yields normal-team results followed by
        // super-team results; a list naming only SUPER skips the normal query entirely.
        boolean isTypeNullOrEmpty = teamType == null || teamType.isEmpty();
        if (isTypeNullOrEmpty || teamType.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL)) {
            result.addAll(V2TeamHelper.getAllMyTeamMembers(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL));
        }
        if (isTypeNullOrEmpty || teamType.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER)) {
            result.addAll(V2TeamHelper.getAllMyTeamMembers(V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER));
        }
        notifySuccess(result);
    }

    /**
     * Synchronous local query: a non-null error from buildV2Error is returned inside the result
     * instead of invoking any callback, and the list itself comes from
     * V2TeamHelper.getMyTeamsByType.
     */
    @Override
    public V2NIMSyncResult<List<V2NIMTeam>> getOwnerTeamList(List<V2NIMTeamType> teamTypes) {
        V2NIMError error = buildV2Error("getOwnerTeamList");
        if (error != null) {
            Logger.warn(TAG, "getOwnerTeamList" + " isLoginStateSync failed");
            return new V2NIMSyncResult<>(error);
        }

        if (teamTypes != null && (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) || teamTypes.contains(null))) {
            Logger.warn(TAG, "getOwnerTeamList teamTypes is invalid");
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getJoinedTeamList teamTypes is invalid");
            return new V2NIMSyncResult<>(result);
        }
        // A null teamTypes list is passed through unchanged, leaving the choice of kinds to the
        // helper.
        List<V2NIMTeam> result = V2TeamHelper.getMyTeamsByType(teamTypes);
        return new V2NIMSyncResult<>(result);
    }

    /**
     * Returns the stored team when the local database has it; otherwise asks the server. A local
     * hit is returned as is, with no freshness check against the server.
     */
    @Override
    public void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getTeamInfo")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "getTeamInfo")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        // This handler serves only the local-hit path; the server path fetches its own handler and
        // attaches it to the request.
        CallbackHandler handler = getCallbackHandler();
        TeamInfo teamInfo = V2TeamHelper.getTeamById(teamId, teamType);
        if (teamInfo != null) {
            Logger.debug(TAG, "getTeamInfo from db success,team = " + teamInfo);
            notifySuccess(handler, teamInfo);
        } else {
            GetTeamInfoRequest request;
            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                request = new SuperTeamInfoRequest();
            } else {
                request = new GetTeamInfoRequest();
            }
            request.setTeamId(teamId);
            request.setAsync(true);
            request.setCallbackHandler(getCallbackHandler());
            // The server request is sent with HIGH priority, and its reply reaches the caller
            // through the request's handler.
            BizDispatcher.getInstance().send(new BizRequestCallback(request, Priority.HIGH));
        }
    }

    /**
     * Local-first batch lookup of teams of one kind. Local hits are returned when they cover every
     * id, or when cloud sync is off and at least one hit exists; otherwise only ids not found
     * locally are fetched, and server results are appended to the local list.
     */
    @Override
    public void getTeamInfoByIds(List<String> teamIds, V2NIMTeamType teamType, V2NIMSuccessCallback<List<V2NIMTeam>> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getTeamInfoByIds")) {
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(teamIds)) {
            Logger.warn(TAG, "getTeamInfoByIds teamIds is null or empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            Logger.warn(TAG, "getTeamInfoByIds teamType is null or invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        CallbackHandler handler = getCallbackHandler();
        List<V2NIMTeam> result = V2TeamHelper.getTeamsByIds(teamIds, teamType);
        // For ids [1,2,3] with local hits 1 and 3 and cloud sync on, size 2 differs from 3, so the
        // else branch runs and requestIds becomes [2]. With no local hits at all, the else branch
        // runs even when cloud sync is off.
        if (CollectionUtils2.isNotEmpty(result) && (result.size() == teamIds.size() || !SyncSwitch.isCloudSyncEnabled())) {
            Logger.debug(TAG, "getTeamInfoByIds from db success,size = " + result.size());
            notifySuccess(handler, result);
        } else {
            // A LinkedList copy lets remove(Object) drop found ids without changing the caller's
            // list. remove drops only the first occurrence, so an id listed twice but found once
            // locally is still requested once.
            List<String> requestIds = new LinkedList<>(teamIds);
            for (V2NIMTeam team : result) {
                requestIds.remove(team.getTeamId());
            }
            // Guards against sending an empty fetch when every id was removed above; the local
            // list is then the full answer.
            if (requestIds.isEmpty()) {
                notifySuccess(handler, result);
                return;
            }

            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                fetchSuperTeamsByIds(handler, result, requestIds);
            } else {
                fetchTeamsByIds(handler, result, requestIds);
            }
        }
    }

    /**
     * Pages stored join-action records with offset paging. The next offset is the old offset plus
     * the number of rows returned, and the page counts as finished when fewer rows than the limit
     * came back.
     */
    @Override
    public void getTeamJoinActionInfoList(V2NIMTeamJoinActionInfoQueryOption queryOption, V2NIMSuccessCallback<V2NIMTeamJoinActionInfoResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getTeamJoinActionInfoList")) {
            return;
        }

        if (queryOption == null || !queryOption.isValid()) {
            Logger.warn(TAG, "getTeamJoinActionInfoList option is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        List<V2NIMTeamJoinActionInfo> list = V2TeamHelper.getJoinActionInfos(queryOption.getTypes(), queryOption.getOffset(), queryOption.getLimit(), queryOption.getStatus());
        TeamJoinActionInfoResultImpl result = new TeamJoinActionInfoResultImpl();
        result.setInfos(list);
        // With offset 0, limit 50 and 50 rows, the next offset is 50 and finished is false; a
        // later call returning 12 rows gives offset 62 and finished true. When exactly limit rows
        // remain, one more call returning zero rows is needed to see finished.
        result.setOffset(queryOption.getOffset() + list.size());
        result.setFinished(list.size() < queryOption.getLimit());
        notifySuccess(result);
    }

    /**
     * Counts only incoming applications and invitations of both team kinds that are still in the
     * init status; rejection records are not part of the unread count.
     */
    @Override
    public void getTeamJoinActionInfoUnreadCount(V2NIMSuccessCallback<Integer> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getTeamJoinActionInfoUnreadCount")) {
            return;
        }

        List<SystemMessageType> list = new ArrayList<>();
        list.add(SystemMessageType.ApplyJoinTeam);
        list.add(SystemMessageType.TeamInvite);
        list.add(SystemMessageType.SuperTeamApply);
        list.add(SystemMessageType.SuperTeamInvite);
        int unreadCount = MsgDBHelper.querySystemMessagesDistinctCount(list, SystemMessageStatus.init, true);
        // A negative count from the helper is treated as a read error and reported as
        // DATABASE_READ_FAILED instead of being passed to the caller.
        if (unreadCount < 0) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_DATABASE_READ_FAILED).notifyResult();
        } else {
            getCallbackHandler().setNullableResult(unreadCount).notifyResult();
        }
    }

    /**
     * Maps each requested account to the account that invited it. Local member rows are read
     * first; accounts without a local row are asked from the server, whose answer is written back
     * to the local member table and merged into the same map before replying.
     */
    @Override
    public void getTeamMemberInvitor(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Map<String, String>> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getTeamMemberInvitor")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "getTeamMemberInvitor")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            Logger.warn(TAG, "getTeamMemberInvitor accountIds is null or empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        final CallbackHandler handler = getCallbackHandler();

        // A capacity of twice the id count keeps the map from resizing under the default load
        // factor, since 0.75 of 2n is more than n entries.
        final Map<String, String> invitorMap = new HashMap<>(accountIds.size() * 2);
        List<V2NIMTeamMember> members = V2TeamHelper.getTeamMembersByIds(teamId, teamType, accountIds);
        if (CollectionUtils2.isNotEmpty(members)) {
            for (V2NIMTeamMember member : members) {
                TeamMemberImpl memberImpl = (TeamMemberImpl) member;
                // The cast assumes V2TeamHelper returns TeamMemberImpl instances; invitorAccountId
                // is read from that type because the member interface is not used for it here.
                invitorMap.put(memberImpl.getAccountId(), memberImpl.getInvitorAccountId());
            }
        }
        // Same completeness rule as getTeamInfoByIds: answer locally when every account was found,
        // or when cloud sync is off and something was found.
        if (!invitorMap.isEmpty() && (invitorMap.size() == accountIds.size() || !SyncSwitch.isCloudSyncEnabled())) {
            Logger.debug(TAG, "getTeamMemberInvitor query db success,size = " + members.size());
            notifySuccess(handler, invitorMap);
        } else {
            // Only accounts without a local member row are requested. An account whose row exists
            // but whose invitor is null is already in the map with a null value and is not asked
            // for again.
            List<String> requestAccountIds = new LinkedList<>(accountIds);
            for (V2NIMTeamMember member : members) {
                requestAccountIds.remove(member.getAccountId());
            }
            if (requestAccountIds.isEmpty()) {
                notifySuccess(handler, invitorMap);
                return;
            }
            BizRequest request;
            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                request = new SuperTeamMemberInvitorRequest(teamId, requestAccountIds);
            } else {
                request = new TeamMemberInvitorRequest(teamId, requestAccountIds);
            }
            request.setAsync(true);
            BizDispatcher.getInstance().send(new BizRequestCallback(request) {

                @Override
                public void onResponse(BizResponse response) {
                    super.onResponse(response);
                    if (response.isSuccess()) {
                        GetMemberInvitorResponse res = (GetMemberInvitorResponse) response;
                        // A missing map in the response is treated as empty, so the local part is
                        // still returned on success.
                        StrStrMap result = res.getInvitorMap();
                        HashMap<String, String> map = new HashMap<>();
                        if (result != null && result.getMap() != null) {
                            map.putAll(result.getMap());
                        }
                        // The team id is read from the request that was sent, and the instanceof
                        // test picks the super-team or normal-team table for writing the fetched
                        // invitors.
                        BizRequest request = this.request;
                        TeamMemberInvitorRequest invitorRequest = (TeamMemberInvitorRequest) request;
                        if (request instanceof SuperTeamMemberInvitorRequest) {
                            SuperTeamDBHelper.updateTeamMemberInvitor(invitorRequest.getTeamId(), map);
                        } else {
                            TeamDBHelper.updateTeamMemberInvitor(invitorRequest.getTeamId(), map);
                        }
                        invitorMap.putAll(map);
                        notifySuccess(handler, invitorMap);

                    } else {
                        int code = response.getStatusCode();
                        // A timeout or send failure still succeeds with the local part when some
                        // accounts were found locally; for example 3 of 5 found plus a timeout
                        // returns a 3-entry map. Any other code, or a failure with no local hits,
                        // is reported as a failure.
                        if (!invitorMap.isEmpty() && (code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode() || code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_SEND_FAILED.getCode())) {
                            Logger.debug(TAG, "getTeamMemberInvitor time out,size = " + members.size());
                            notifySuccess(handler, invitorMap);
                        } else {
                            notifyFailure(handler, code, "getTeamMemberInvitor failed");
                        }
                    }
                }
            });
        }
    }

    /**
     * Paged member listing. An empty nextToken starts a new query in getTeamMemberListFirst; a
     * non-empty token is parsed to decide whether the next page comes from the server or from the
     * local table.
     */
    @Override
    public void getTeamMemberList(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption queryOption, V2NIMSuccessCallback<V2NIMTeamMemberListResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getTeamMemberList")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "getTeamMemberList")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (queryOption == null || !queryOption.isValid()) {
            Logger.warn(TAG, "getTeamMemberList queryOption is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        String nextToken = queryOption.getNextToken();
        CallbackHandler handler = getCallbackHandler();
        if (TextUtils.isEmpty(nextToken)) {
            getTeamMemberListFirst(teamId, teamType, queryOption, handler);
        } else {
            Logger.debug(TAG, "getTeamMemberList nextToken = " + nextToken);
            // A token that TeamMemberPageToken cannot parse is reported as an invalid parameter
            // rather than restarting from the first page.
            TeamMemberPageToken pageToken = TeamMemberPageToken.parse(nextToken);
            if (pageToken == null) {
                Logger.warn(TAG, "getTeamMemberList nextToken is invalid");
                V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
                notifyFailure(code.getCode(), code.getDescription());
                return;
            }
            // A cloud token continues a server-side listing, so the next page is requested from
            // the server with the same role, ban and direction filters.
            if (pageToken.isCloudToken()) {
                BizRequest request;
                request = new TeamMemberListRequest(teamId, teamType, queryOption.getRoleQueryType(), queryOption.isOnlyChatBanned(), pageToken.getCloudToken(), queryOption.getLimit(), queryOption.getDirection());
                request.setAsync(true);
                request.setCallbackHandler(handler);
                BizDispatcher.getInstance().send(request);
            } else {
                // The local path needs a concrete limit for its limit plus one probe, so null is
                // refused here; the cloud path above passes the limit straight into the request.
                if (queryOption.getLimit() == null) {
                    notifyFailure(handler, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "limit can not be null");
                    return;
                }
                // Any direction other than ASC, including null, is treated as descending.
                loadLocalTeamMembers(teamId, teamType, queryOption.getRoleQueryType(), queryOption.isOnlyChatBanned(), pageToken.getOffset(), queryOption.getLimit(), queryOption.getDirection() != V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_ASC, handler);
            }
        }
    }

    /**
     * Member lookup by account ids with request coalescing: the first caller for a team starts
     * fetchTeamMemberListByIds, while later callers for the same team and type only join the
     * pending list and are answered when that fetch completes.
     */
    @Override
    public void getTeamMemberListByIds(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<List<V2NIMTeamMember>> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("getTeamMemberListByIds")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "getTeamMemberListByIds")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            Logger.warn(TAG, "getTeamMemberListByIds accountIds is null or empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        CallbackHandler handler = getCallbackHandler();
        // The key names the team, not the account list, so two callers asking for different
        // accounts of one team share one sync and each gets its own accounts back.
        TeamRequestKey requestKey = new TeamRequestKey(teamId, teamType);
        TeamMemberRequestData requestData = new TeamMemberRequestData(requestKey, handler, accountIds);
        if (checkTeamMemberRequesting(requestData)) {
            return;
        }
        fetchTeamMemberListByIds(requestData);
    }

    /**
     * Invites the listed accounts with a postscript. For normal teams the server extension is set
     * to an empty string; the super-team request gets no server extension at all.
     */
    @Override
    public void inviteMember(String teamId, V2NIMTeamType teamType, List<String> accountIds, String postscript, V2NIMSuccessCallback<List<String>> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "inviteMember";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            Logger.warn(TAG, "inviteMember invitorAccountIds is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            SuperTeamInvite teamInvite = new SuperTeamInvite();
            request = teamInvite;
            teamInvite.setTeamId(teamId);
            teamInvite.setAccountIds(accountIds);
            teamInvite.setPostscript(postscript);
        } else {
            TeamInvite teamInvite = new TeamInvite();
            request = teamInvite;
            teamInvite.setTeamId(teamId);
            teamInvite.setAccountIds(accountIds);
            teamInvite.setPostscript(postscript);
            teamInvite.setServerExtension("");
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Same flow as inviteMember, but the invitee list, postscript and server extension come from
     * V2NIMTeamInviteParams, which must pass isValid. The server extension is applied only to
     * normal-team requests.
     */
    @Override
    public void inviteMemberEx(String teamId, V2NIMTeamType teamType, V2NIMTeamInviteParams inviteeParams, V2NIMSuccessCallback<List<String>> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "inviteMemberEx";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (inviteeParams == null || !inviteeParams.isValid()) {
            Logger.warn(TAG, "inviteMemberEx inviteeParams is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            SuperTeamInvite teamInvite = new SuperTeamInvite();
            request = teamInvite;
            teamInvite.setTeamId(teamId);
            teamInvite.setAccountIds(inviteeParams.getInviteeAccountIds());
            teamInvite.setPostscript(inviteeParams.getPostscript());
        } else {
            TeamInvite teamInvite = new TeamInvite();
            request = teamInvite;
            teamInvite.setTeamId(teamId);
            teamInvite.setAccountIds(inviteeParams.getInviteeAccountIds());
            teamInvite.setPostscript(inviteeParams.getPostscript());
            teamInvite.setServerExtension(inviteeParams.getServerExtension());
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Removes the listed members from the team. SuperTeamKick is assigned to a TeamKick variable,
     * so one set of setters fills either variant before sending.
     */
    @Override
    public void kickMember(String teamId, V2NIMTeamType teamType, List<String> memberAccountIds, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("kickMember")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "kickMember")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(memberAccountIds)) {
            Logger.warn(TAG, "kickMember memberAccountIds is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        TeamKick request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamKick();
        } else {
            request = new TeamKick();
        }
        request.setTeamId(teamId);
        request.setAccountIds(memberAccountIds);
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Sends a leave request carrying only the team id; no account id is given, and the reply
     * reaches the caller through the request's handler.
     */
    @Override
    public void leaveTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("leaveTeam")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "leaveTeam")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        TeamLeave teamLeave;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            teamLeave = new SuperTeamLeave();
        } else {
            teamLeave = new TeamLeave();
        }

        teamLeave.setTeamId(teamId);
        teamLeave.setAsync(true);
        teamLeave.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(teamLeave);
    }

    /**
     * Mirror of acceptInvitation with accept set to false and the caller's postscript attached.
     * Success marks the stored record REJECTED, and a failure outside the transient code ranges
     * marks it EXPIRED.
     */
    @Override
    public void rejectInvitation(V2NIMTeamJoinActionInfo invitationInfo, String postscript, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "rejectInvitation";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (invitationInfo == null || invitationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION) {
            Logger.warn(TAG, caller + " invitationInfo is null or invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        String teamId = invitationInfo.getTeamId();
        V2NIMTeamType teamType = invitationInfo.getTeamType();
        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        String invitorAccountId = invitationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(invitorAccountId)) {
            Logger.warn(TAG, "rejectInvitation invitorAccountId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamInviteResponse(teamId, invitorAccountId, postscript, false);
        } else {
            request = new TeamInviteResponse(teamId, invitorAccountId, postscript, false);
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    V2TeamHelper.updateJoinActionStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED);
                } else if (isRetryableErrorCode(response.getStatusCode())) {
                    V2TeamHelper.updateJoinActionStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                }
            }
        });
    }

    /**
     * Mirror of acceptJoinApplication with accept set to false and a postscript. The handler is
     * captured and answered only from onResponse, after setJoinActionStatus has recorded REJECTED
     * or EXPIRED.
     */
    @Override
    public void rejectJoinApplication(V2NIMTeamJoinActionInfo applicationInfo, String postscript, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "rejectJoinApplication";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (applicationInfo == null || applicationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION) {
            Logger.warn(TAG, caller + " applicationInfo is null or invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        String teamId = applicationInfo.getTeamId();
        V2NIMTeamType teamType = applicationInfo.getTeamType();
        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        String applyAccountId = applicationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(applyAccountId)) {
            Logger.warn(TAG, "rejectJoinApplication applyAccountId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamApplyResponse(teamId, applyAccountId, postscript, false);
        } else {
            request = new TeamApplyResponse(teamId, applyAccountId, postscript, false);
        }
        request.setAsync(true);
        final CallbackHandler handler = getCallbackHandler();
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {

            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    V2TeamHelper.setJoinActionStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED);
                    notifySuccess(handler, null);
                } else {
                    if (isRetryableErrorCode(response.getStatusCode())) {
                        V2TeamHelper.setJoinActionStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                    }
                    notifyFailure(handler, response.getStatusCode(), caller + " failed");
                }
            }
        });
    }

    /**
     * Unregisters the listener from TeamNotificationCenter; a null listener is ignored, and
     * whether removal found the listener is only logged.
     */
    @Override
    public void removeTeamListener(V2NIMTeamListener listener) {
        if (!checkV2Model(TAG, "removeTeamListener")) {
            Logger.warn(TAG, "removeTeamListener" + " checkV2ModeValid failed");
            return;
        }

        if (listener == null) {
            Logger.debug(TAG, "removeTeamListener listener is null");
            return;
        }
        boolean result = TeamNotificationCenter.removeListener(listener);
        Logger.debug(TAG, "removeTeamListener listener =" + listener + " result =" + result);
    }

    /**
     * Delegates to modifyTeamMembersFollow with follow set to false; as with the add variant, no
     * readiness check runs here.
     */
    @Override
    public void removeTeamMembersFollow(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        modifyTeamMembersFollow(getCallbackHandler(), teamId, teamType, accountIds, false);
    }

    /**
     * Searches both normal and super teams in the local database by keyword and merges the
     * results, normal teams first, into one list of V2NIMTeam.
     */
    @Override
    public void searchTeamByKeyword(String keyword, V2NIMSuccessCallback<List<V2NIMTeam>> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("searchTeamByKeyword")) {
            return;
        }

        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword is reported straight to failureCallback rather than through the
            // callback handler; with a null failureCallback the call returns without any reply.
            if (failureCallback != null) {
                failureCallback.onFailure(new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("invalid keyword: %s", keyword)));
            }
            return;
        }

        // Both searches run on the local database only; nothing is fetched from the server.
        List<Team> teamList = TeamDBHelperV2.searchTeamsByKeywordIgnoreStatus(keyword);
        List<SuperTeam> superTeamList = SuperTeamDBHelperV2.searchTeamsByKeywordIgnoreStatus(keyword);

        List<V2NIMTeam> out = new ArrayList<>();
        if (teamList != null) {
            for (Team team : teamList) {
                // Only concrete TeamImpl and SuperTeamImpl rows can be converted to TeamInfo, so
                // any other implementation returned by the helpers is skipped.
                if (team instanceof TeamImpl) {
                    out.add(TeamInfo.fromNormalTeam((TeamImpl) team));
                }
            }
        }
        if (superTeamList != null) {
            for (SuperTeam team : superTeamList) {
                if (team instanceof SuperTeamImpl) {
                    out.add(TeamInfo.fromSuperTeam((SuperTeamImpl) team));
                }
            }
        }
        // Result and an explicit SUCCESS code are set together, and an empty list is still a
        // success.
        getCallbackHandler().setResult(out).setError(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).notifyResult();
    }

    /**
     * Keyword search over the local member table of one team kind, optionally limited to one team,
     * with stateless paging. The next-page token is a Base64 string that repeats the query
     * parameters plus the next offset, so a token is accepted only with the exact same query.
     */
    @Override
    public void searchTeamMembers(V2NIMTeamMemberSearchOption option, V2NIMSuccessCallback<V2NIMTeamMemberSearchResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("searchTeamMembers")) {
            return;
        }

        if (option == null) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMTeamMemberSearchOption is null").notifyResult();
            return;
        }

        String keyword = option.getKeyword();
        V2NIMTeamType teamType = option.getTeamType();
        String teamId = option.getTeamId();
        int limit = option.getLimit();
        V2NIMSortOrder order = option.getOrder();
        String pageToken = option.getNextToken();
        boolean searchAccountId = option.isSearchAccountId();

        // nextToken must be non-null: an empty string means the first page, while null is rejected
        // as invalid together with an empty keyword, missing type or order, or a limit of zero or
        // less.
        if (TextUtils.isEmpty(keyword) ||
                teamType == null ||
                limit <= 0 ||
                order == null ||
                pageToken == null) {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("searchOption is invalid: %s", option)).notifyResult();
            return;
        }

        int offset;
        if (TextUtils.isEmpty(pageToken)) {
            offset = 0;
        } else {
            // The decoded token holds six '#'-separated fields: keyword, team type, team id (empty
            // when none), limit, order and offset. The first five must equal the current option,
            // otherwise the token is refused.
            String decodedPageToken = new String(Base64.decode(pageToken, Base64.DEFAULT));
            String[] params = decodedPageToken.split("#");
            if (params.length != 6) {
                getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("pageToken is invalid: %s %s", pageToken, decodedPageToken)).notifyResult();
                return;
            }
            // For example, a token made for limit 10 is refused when the caller now passes limit
            // 20, because the fourth field still reads 10.
            if (!TextUtils.equals(keyword, params[0]) ||
                    !TextUtils.equals(teamType.toString(), params[1]) ||
                    !TextUtils.equals(teamId == null ? "" : teamId, params[2]) ||
                    !TextUtils.equals(String.valueOf(limit), params[3]) ||
                    !TextUtils.equals(order.toString(), params[4])) {
                getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("pageToken is invalid: %s %s", pageToken, decodedPageToken)).notifyResult();
                return;
            }
            // The offset field must be an integer; a non-numeric value is logged and reported as
            // an invalid parameter.
            try {
                offset = Integer.parseInt(params[5]);
            } catch (Throwable error) {
                Logger.error(TAG, "parseInt", error);
                getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("pageToken is invalid: %s %s", pageToken, decodedPageToken)).notifyResult();
                return;
            }
        }

        int limitWithExtra = limit + 1; // 多拿一条数据用来判断是否是最后一页
        List<TeamMemberImpl> matches;
        // Only NORMAL and SUPER have member tables to search; any other type passes the earlier
        // null check but is refused here.
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL) {
            matches = TeamDBHelperV2.searchTeamsMemberByKeyword(keyword, teamId, limitWithExtra, order, offset, searchAccountId);
        } else if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            matches = SuperTeamDBHelperV2.searchTeamsMemberByKeyword(keyword, teamId, limitWithExtra, order, offset, searchAccountId);
        } else {
            getCallbackHandler().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "teamType is invalid:" + teamType).notifyResult();
            return;
        }
        boolean finished = true;
        // With limit 10 the query asks for 11 rows; getting 11 means at least one more row exists,
        // so the view is cut to the first 10 and finished becomes false. Getting 10 or fewer
        // leaves finished true.
        if (matches.size() >= limitWithExtra) {
            matches = matches.subList(0, limit);
            finished = false;
        }

        // The transformer only upcasts each TeamMemberImpl to V2NIMTeamMember; it exists to build
        // the ArrayList the result type needs.
        ArrayList<V2NIMTeamMember> out = CollectionUtils2.mapToList(matches, new CollectionUtils2.Transformer() {

            public V2NIMTeamMember toMember(TeamMemberImpl object) {
                return object;
            }

            @Override
            public Object transform(Object o) {
                return toMember((TeamMemberImpl) o);
            }
        });
        String nextPageToken = "";
        // The next token encodes offset plus rows returned, so offset 20 with 10 rows gives 30. A
        // finished search gets an empty token.
        if (!finished) {
            int newOffset = offset + matches.size();
            nextPageToken = Base64.encodeToString(String.join("#", keyword, teamType.toString(), teamId == null ? "" : teamId, String.valueOf(limit), order.toString(), String.valueOf(newOffset)).getBytes(), Base64.DEFAULT);
        }
        TeamMemberSearchResultImpl result = new TeamMemberSearchResultImpl(out, nextPageToken, finished);
        getCallbackHandler().setResult(result).setError(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).notifyResult();
    }

    /**
     * Sets the team-wide chat ban mode by sending the mode's numeric value. Null and BANNED_ALL
     * are refused before any request is built.
     */
    @Override
    public void setTeamChatBannedMode(String teamId, V2NIMTeamType teamType, V2NIMTeamChatBannedMode chatBannedMode, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("setTeamChatBannedMode")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "setTeamChatBannedMode")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (chatBannedMode == null || chatBannedMode == V2NIMTeamChatBannedMode.V2NIM_TEAM_CHAT_BANNED_MODE_BANNED_ALL) {
            Logger.warn(TAG, "setTeamChatBannedMode chatBannedMode is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamChatBannedMode(teamId, chatBannedMode.getValue());
        } else {
            request = new TeamChatBannedMode(teamId, chatBannedMode.getValue());
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * With a null record, marks every stored join-action message of the eight types as read. With
     * a record, validates action type, team and operator, then marks only that record read through
     * V2TeamHelper. Both paths finish with a null success.
     */
    @Override
    public void setTeamJoinActionInfoRead(V2NIMTeamJoinActionInfo application, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("setTeamJoinActionInfoRead")) {
            return;
        }

        if (application == null) {
            List<SystemMessageType> list = new ArrayList<>();
            list.add(SystemMessageType.ApplyJoinTeam);
            list.add(SystemMessageType.RejectTeamApply);
            list.add(SystemMessageType.TeamInvite);
            list.add(SystemMessageType.DeclineTeamInvite);
            list.add(SystemMessageType.SuperTeamApply);
            list.add(SystemMessageType.SuperTeamApplyReject);
            list.add(SystemMessageType.SuperTeamInvite);
            list.add(SystemMessageType.SuperTeamInviteReject);
            MsgDBHelper.setAllSystemMessageRead(list);
        } else if (application.getActionType() == null) {
            Logger.warn(TAG, "setTeamJoinActionInfoRead actionType is null");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        } else if (!checkTeamIdAndType(application.getTeamId(), application.getTeamType(), "setTeamJoinActionInfoRead")) {
            Logger.warn(TAG, "setTeamJoinActionInfoRead teamId or teamType is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        } else if (TextUtils.isEmpty(application.getOperatorAccountId())) {
            Logger.warn(TAG, "setTeamJoinActionInfoRead applyAccountId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        } else {
            // The record's own fields identify which stored message is marked; no server request
            // is made.
            V2TeamHelper.markJoinActionRead(application);
        }
        getCallbackHandler().setNullableResult(null).notifyResult();
    }

    /**
     * Bans or unbans one member's chat in the team; the chatBanned flag is sent as given.
     */
    @Override
    public void setTeamMemberChatBannedStatus(String teamId, V2NIMTeamType teamType, String accountId, boolean chatBanned, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("setTeamMemberChatBannedStatus")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "setTeamMemberChatBannedStatus")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            Logger.warn(TAG, "setTeamMemberChatBannedStatus accountId is null or empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // The super-team request takes a list of accounts, so the single id is wrapped in a
            // one-element list; the normal-team request takes the id directly.
            request = new SuperTeamChatBannedStatus(teamId, CollectionUtils2.singletonList(accountId), chatBanned);
        } else {
            request = new TeamChatBannedStatus(teamId, accountId, chatBanned);
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Transfers ownership to another member, with leave asking to exit the team afterwards.
     */
    @Override
    public void transferTeamOwner(String teamId, V2NIMTeamType teamType, String accountId, boolean leave, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("transferTeamOwner")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "transferTeamOwner")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        // The target must be non-empty and must differ from the current account; transferring to
        // oneself is refused as an invalid parameter.
        if (TextUtils.isEmpty(accountId) || accountId.equals(Account.getCurrentAccountId())) {
            Logger.warn(TAG, "transferTeamOwner accountId is null or empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamTransferOwner(teamId, accountId, leave);
        } else {
            request = new TeamTransferOwner(teamId, accountId, leave);
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Updates the current account's own member info in the team. The params are converted to one
     * packet and sent as an update-member request with a null second packet;
     * modifyTeamMembersFollow uses the same request types with a second packet.
     */
    @Override
    public void updateSelfTeamMemberInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateSelfMemberInfoParams memberInfoParams, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("updateSelfTeamMemberInfo")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "updateSelfTeamMemberInfo")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (memberInfoParams == null || !memberInfoParams.isValid()) {
            Logger.warn(TAG, "updateSelfTeamMemberInfo memberInfoParams is invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        PushPacket packet = TeamParamsConverter.toUpdateSelfMemberPacket(teamId, teamType, memberInfoParams, null);
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamUpdateMemberRequest(packet, null);
        } else {
            request = new TeamUpdateMemberRequest(packet, null);
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Updates team-level info. The params are converted to a packet and sent with the team id and,
     * when given, an antispam packet; SuperTeamUpdateInfo is assigned to a TeamUpdateInfo variable
     * so both variants share the setters.
     */
    @Override
    public void updateTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateTeamInfoParams updateTeamInfoParams, V2NIMAntispamConfig antispamConfig, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("updateTeamInfo")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "updateTeamInfo")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (updateTeamInfoParams == null || !updateTeamInfoParams.isValid()) {
            Logger.warn(TAG, "updateTeamInfo updateTeamInfoParams is null or invalid");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        PushPacket packet = TeamParamsConverter.toUpdateTeamInfoPacket(teamId, teamType, updateTeamInfoParams);
        TeamUpdateInfo updateInfo;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            updateInfo = new SuperTeamUpdateInfo();

        } else {
            updateInfo = new TeamUpdateInfo();
        }
        updateInfo.setTeamId(teamId);
        updateInfo.setPacket(packet);
        if (antispamConfig != null) {
            updateInfo.setAntispamPacket(TeamParamsConverter.toAntispamPacket(antispamConfig));
        }
        updateInfo.setAsync(true);
        updateInfo.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(updateInfo);
    }

    /**
     * Changes a member's team nickname. Editing one's own nick goes out as an update-member
     * request without the account field; editing another member's nick uses the dedicated nick
     * request and adds the target account to the packet.
     */
    @Override
    public void updateTeamMemberNick(String teamId, V2NIMTeamType teamType, String accountId, String nick, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        if (!checkV2Ready("updateTeamMemberNick")) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, "updateTeamMemberNick")) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            Logger.warn(TAG, "updateTeamMemberNick accountId is empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        // Only null is refused; an empty string passes this check and is sent as the new nick.
        if (nick == null) {
            Logger.warn(TAG, "updateTeamMemberNick nick is null");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        // Comparison with the current account decides both the packet layout and the request type
        // chosen below.
        boolean isSelf = accountId.equals(Account.getCurrentAccountId());
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            PushPacket packet = new PushPacket();
            // The packet layout is the same for both team kinds; only the request class differs.
            packet.put(1, teamId);
            packet.put(5, nick);
            if (!isSelf) {
                packet.put(3, accountId);
            }
            if (isSelf) {
                request = new SuperTeamUpdateMemberRequest(packet, null);
            } else {
                request = new SuperTeamMemberNick(packet);
            }
        } else {
            PushPacket packet = new PushPacket();
            packet.put(1, teamId);
            packet.put(5, nick);
            if (!isSelf) {
                packet.put(3, accountId);
            }
            if (isSelf) {
                request = new TeamUpdateMemberRequest(packet, null);
            } else {
                request = new TeamMemberNickRequest(packet);
            }
        }
        request.setAsync(true);
        request.setCallbackHandler(getCallbackHandler());
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Sets the listed members to manager or back to ordinary members. The OWNER role is refused;
     * MANAGER sends true and any other role sends false.
     */
    @Override
    public void updateTeamMemberRole(String teamId, V2NIMTeamType teamType, List<String> memberAccountIds, V2NIMTeamMemberRole memberRole, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        final String caller = "updateTeamMemberRole";
        if (!checkV2Ready(caller)) {
            return;
        }

        if (!checkTeamIdAndType(teamId, teamType, caller)) {
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (CollectionUtils2.isNullOrEmpty(memberAccountIds)) {
            Logger.warn(TAG, caller + " memberAccountIds is null or empty");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        if (memberRole == null || memberRole == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER) {
            Logger.warn(TAG, caller + " memberRole is null or not support");
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(code.getCode(), code.getDescription());
            return;
        }
        BizRequest request;
        boolean manager = (memberRole == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_MANAGER);
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamRoleUpdate(teamId, memberAccountIds, manager);
        } else {
            request = new TeamRoleUpdate(teamId, memberAccountIds, manager);
        }
        request.setAsync(true);
        // No handler is set on the request, so the captured handler answered from onResponse is
        // the only way the caller hears the outcome.
        final CallbackHandler handler = getCallbackHandler();
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                super.onResponse(response);
                if (response.isSuccess()) {
                    notifySuccess(handler, null);
                } else {
                    notifyFailure(handler, response.getStatusCode(), caller + " failed");
                }
            }
        });
    }

    /**
     * Runs after a successful member sync: fetches user profiles for requested accounts that are
     * not stored locally, then answers the waiting requests. The local query runs after the fetch
     * whatever its result code, so a failed profile fetch still answers with stored member data.
     */
    private void loadMissingUsers(TeamMemberRequestData requestData) {
        // A set removes duplicate ids before the time-tag lookup, so [a, a, b] is checked as {a,
        // b}.
        final Set<String> all = new HashSet<>(requestData.getAccountIds());
        List<String> missing = new ArrayList<>();
        Map<String, Long> timeTags = UserInfoDBHelper.getUpdateTimeTags(all);
        for (String key : all) {
            Long tag = timeTags.get(key);
            // An account counts as missing when its profile update tag is absent or not positive;
            // empty ids and the current account are never fetched.
            if (!TextUtils.isEmpty(key) && !key.equals(Account.getCurrentAccountId()) && (tag == null || tag <= 0)) {
                missing.add(key);
            }
        }

        if (!missing.isEmpty()) {
            UserInfoRequester.fetchUserInfos(missing, new RequestCallbackWrapper<ArrayList<UserInfo>>() {
                @Override
                public void onResult(int code, ArrayList<UserInfo> result, Throwable error) {
                    queryLocalTeamMembers(requestData);
                }
            });
        } else {
            queryLocalTeamMembers(requestData);
        }
    }

    /**
     * Compares the number of stored member rows with the member count recorded on the stored super
     * team. Returns false when the team itself is not stored, so callers then rely on time tags
     * alone.
     */
    private boolean isSuperTeamMemberCountMismatch(String teamId) {
        boolean result = false;
        SuperTeamImpl superTeam = SuperTeamDBHelper.querySuperTeam(teamId);
        if (superTeam == null) {
            return result;
        }
        long memberCount = SuperTeamDBHelper.queryMemberCount(teamId);
        result = memberCount != superTeam.getMemberCount();
        return result;
    }

    /**
     * Normal-team counterpart of the super-team count check: false when the team is not stored,
     * otherwise true whenever stored rows and recorded member count differ.
     */
    private boolean isTeamMemberCountMismatch(String teamId) {
        boolean result = false;
        TeamImpl team = TeamDBHelper.queryTeam(teamId);
        if (team == null) {
            return result;
        }
        long memberCount = TeamDBHelper.queryMemberCount(teamId);
        result = memberCount != team.getMemberCount();
        return result;
    }

    /**
     * Fetches super teams by id, stores every returned team, and appends to result only teams
     * whose id was requested, so result ends with local hits followed by fetched ones.
     */
    private void fetchSuperTeamsByIds(final CallbackHandler handler, final List<V2NIMTeam> result, final List<String> teamIds) {
        List<Long> list = new ArrayList<>();
        for (String id : teamIds) {
            // Ids are sent as longs, so each id in the list must parse as a long at this point.
            list.add(Long.valueOf(id));
        }
        Logger.debug(TAG, "getSuperTeamListByIds from cloud,teamIds = " + list);
        BizRequest request = new SuperTeamsFetch(list);
        request.setAsync(true);
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                TeamListResponse res = (TeamListResponse) response;
                if (res.isSuccess()) {
                    List<PushPacket> packets = res.getPackets();
                    List<SuperTeamImpl> superTeams = new ArrayList<>();
                    for (PushPacket packet : packets) {
                        SuperTeamImpl superTeam = SuperTeamImpl.fromPacket(packet);
                        superTeams.add(superTeam);
                        if (teamIds.contains(superTeam.getId())) {
                            result.add(TeamInfo.fromSuperTeam(superTeam));
                        }
                    }
                    // All fetched teams are saved, including any not in the requested list, before
                    // the caller is answered.
                    SuperTeamDBHelper.saveTeams(superTeams);

                    // Conversation data is completed from the fetched super teams only when
                    // conversation sync is enabled; the normal-team fetch below refreshes it
                    // unconditionally.
                    if (Config.isConversationSyncEnabled()) {
                        Map<String, Boolean> muteStatuses = new HashMap<>();
                        for (SuperTeamImpl superTeam : superTeams) {
                            TeamMessageNotifyTypeEnum messageNotifyType = superTeam.getMessageNotifyType();
                            // A conversation counts as muted when its notify type is set to
                            // anything other than All; a null notify type counts as not muted.
                            muteStatuses.put(V2NIMConversationIdUtil.conversationId(superTeam.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM), messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All);
                        }
                        V2ConversationDBHelper.getInstance().completeDataBySuperTeams(new ArrayList<>(superTeams), true);
                        V2LocalConversationCacheHelper.getInstance().completeDataBySuperTeams(superTeams, true);
                        V2LocalConversationCacheHelper.getInstance().updateMuteStatuses(muteStatuses);
                    }

                    notifySuccess(handler, result);
                } else {
                    int code = response.getStatusCode();
                    // As in getTeamMemberInvitor, a timeout or send failure with some local hits
                    // answers with the local part; any other failure, or no local hits, is
                    // reported with the status code.
                    if (CollectionUtils2.isNotEmpty(result) && (code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode() || code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_SEND_FAILED.getCode())) {
                        Logger.debug(TAG, "getSuperTeamListByIds time out,size = " + result.size());
                        notifySuccess(handler, result);
                    } else {
                        notifyFailure(handler, code, "get super team list failed");
                    }
                }
            }
        });
    }

    /**
     * Normal-team counterpart of fetchSuperTeamsByIds. Mute statuses are gathered in the same loop
     * that builds the teams, and the conversation database and cache are always refreshed from the
     * fetched teams.
     */
    private void fetchTeamsByIds(final CallbackHandler handler, final List<V2NIMTeam> result, final List<String> teamIds) {
        List<Long> list = new ArrayList<>();
        for (String id : teamIds) {
            list.add(Long.valueOf(id));
        }
        Logger.debug(TAG, "getTeamInfoListByIds from cloud,teamIds = " + list);
        BizRequest request = new TeamsFetch(list);
        request.setAsync(true);
        BizDispatcher.getInstance().send(new BizRequestCallback(request) {
            @Override
            public void onResponse(BizResponse response) {
                TeamListResponse res = (TeamListResponse) response;
                if (res.isSuccess()) {
                    List<PushPacket> packets = res.getPackets();
                    List<TeamImpl> teams = new ArrayList<>();
                    Map<String, Boolean> muteStatuses = new HashMap<>();
                    for (PushPacket packet : packets) {
                        TeamImpl team = TeamImpl.fromPacket(packet);
                        teams.add(team);
                        if (teamIds.contains(team.getId())) {
                            result.add(TeamInfo.fromNormalTeam(team));
                        }
                        TeamMessageNotifyTypeEnum messageNotifyType = team.getMessageNotifyType();
                        muteStatuses.put(V2NIMConversationIdUtil.conversationId(team.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM),
                                messageNotifyType != null && messageNotifyType != TeamMessageNotifyTypeEnum.All);
                    }
                    // Teams are stored before the conversation helpers run, so both read from the
                    // same fetched list.
                    TeamDBHelper.saveTeams(teams);
                    V2ConversationDBHelper.getInstance().completeDataByTeams(new ArrayList<>(teams), true);
                    V2LocalConversationCacheHelper.getInstance().completeDataByTeams(teams, true);
                    V2LocalConversationCacheHelper.getInstance().updateMuteStatuses(muteStatuses);

                    notifySuccess(handler, result);
                } else {
                    int code = response.getStatusCode();
                    if (CollectionUtils2.isNotEmpty(result) && (code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode() || code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_SEND_FAILED.getCode())) {
                        Logger.debug(TAG, "getTeamInfoListByIds time out,result.size = " + result.size());
                        notifySuccess(handler, result);
                    } else {
                        notifyFailure(handler, code, "get team list failed");
                    }
                }
            }
        });
    }

    /**
     * Answers every request queued under this team key by taking the whole pending list out of the
     * map, so requests arriving afterwards start a new fetch. Each waiting request gets its own
     * account ids resolved from local data through its own handler.
     */
    private void queryLocalTeamMembers(final TeamMemberRequestData requestData) {
        List<TeamMemberRequestData> pendingRequestDataList = removePendingRequests(requestData.getKey());
        if (pendingRequestDataList != null && !pendingRequestDataList.isEmpty()) {
            Logger.debug(TAG, "getLocalTeamMemberListByIds, pendingTeamMemberRequestData size = " + pendingRequestDataList.size());
            LogConfig.log(TAG, "getLocalTeamMemberListByIds, pendingTeamMemberRequestData = " + pendingRequestDataList);
            for (TeamMemberRequestData pendingTeamMemberRequestData : pendingRequestDataList) {
                List<V2NIMTeamMember> members = V2TeamHelper.getTeamMembersByIds(pendingTeamMemberRequestData.getTeamId(), pendingTeamMemberRequestData.getTeamType(), pendingTeamMemberRequestData.getAccountIds());
                notifySuccess(pendingTeamMemberRequestData.getHandler(), members);
            }
        } else {
            // No list means the entry was already taken, so this request is answered with
            // NEED_RETRY instead of data.
            CallbackHandler handler = requestData.getHandler();
            V2NIMErrorCode code = V2NIMErrorCode.V2NIM_ERROR_CODE_NEED_RETRY;
            notifyFailure(handler, code.getCode(), code.getDescription());
        }
    }

    /**
     * Synchronous counterpart of the asynchronous getJoinedTeamList with the same type checks,
     * returning errors inside the result instead of through callbacks.
     */
    @Override
    public V2NIMSyncResult<List<V2NIMTeam>> getJoinedTeamList(List<V2NIMTeamType> teamTypes) {
        V2NIMError error = buildV2Error("getJoinedTeamList");
        if (error != null) {
            Logger.warn(TAG, "getJoinedTeamList" + " isLoginStateSync failed");
            return new V2NIMSyncResult<>(error);
        }
        if (teamTypes != null && (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) || teamTypes.contains(null))) {
            Logger.warn(TAG, "getJoinedTeamList teamTypes is invalid");
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getJoinedTeamList teamTypes is invalid");
            return new V2NIMSyncResult<>(result);
        }
        List<V2NIMTeam> result = V2TeamHelper.getAllTeamsByType(teamTypes);
        return new V2NIMSyncResult<>(result);
    }

    /**
     * Brings the local member table up to date before answering a member-by-id lookup. The list is
     * stale when no member sync tag is stored (0) or the stored tag is older than the newest
     * member time tag in the database; when the tags agree, a mismatch between stored rows and the
     * team's member count also counts as stale. Only a stale list triggers a member sync.
     */
    private void fetchTeamMemberListByIds(final TeamMemberRequestData requestData) {
        Logger.debug(TAG, "getTeamMemberListByIds, requestData = " + requestData);
        long currentTimeTag, newestTimeTag;
        String teamId = requestData.getTeamId();
        final V2NIMTeamType teamType = requestData.getTeamType();
        TeamMemberSync memberSync = null;
        long currentTag = 0, newestTag = 0;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            newestTimeTag = SuperTeamDBHelper.queryMemberTimetag(teamId);
            currentTimeTag = TimeTagManager.getSuperTeamMemberTimeTag(teamId);
            newestTag = newestTimeTag;
            currentTag = currentTimeTag;
            // For example, current 0 always syncs; current 500 with newest 800 syncs from 500;
            // current 800 with newest 800 syncs only when the row count differs from the team's
            // member count.
            boolean isSuperTeamMemberListExpire = currentTimeTag == 0 || currentTimeTag < newestTimeTag;
            Logger.debug(TAG, "getTeamMemberListByIds, isSuperTeamMemberListExpire = " + isSuperTeamMemberListExpire + " teamId = " + teamId + " currentTimeTag = " + currentTimeTag + " newestTimeTag = " + newestTimeTag);

            boolean isSuperTeamMemberCountMismatch = false;
            if (!isSuperTeamMemberListExpire) {
                isSuperTeamMemberCountMismatch = isSuperTeamMemberCountMismatch(teamId);
                Logger.debug(TAG, "getTeamMemberListByIds, isSuperTeamMemberCountMismatch = " + isSuperTeamMemberCountMismatch);
                isSuperTeamMemberListExpire = isSuperTeamMemberCountMismatch;
            }

            if (isSuperTeamMemberListExpire) {
                memberSync = new SuperTeamMemberSync();
                memberSync.setAsync(true);
                memberSync.setTeamId(teamId);
                // A count mismatch sends tag 0 so the sync starts from scratch; an outdated tag
                // sends the stored tag so the sync continues from it.
                memberSync.setTimeTag(isSuperTeamMemberCountMismatch ? 0 : TimeTagManager.getSuperTeamMemberTimeTag(teamId));
            }
        } else {
            newestTimeTag = TeamDBHelper.queryMemberTimetag(teamId);
            currentTimeTag = TimeTagManager.getTeamMemberTimeTag(teamId);
            newestTag = newestTimeTag;
            currentTag = currentTimeTag;
            boolean isTeamMemberListExpire = currentTimeTag == 0 || currentTimeTag < newestTimeTag;
            Logger.debug(TAG, "getTeamMemberListByIds, isTeamMemberListExpire = " + isTeamMemberListExpire + " teamId = " + teamId + " currentTimeTag = " + currentTimeTag + " newestTimeTag = " + newestTimeTag);

            boolean isTeamMemberCountMismatch = false;
            if (!isTeamMemberListExpire) {
                isTeamMemberCountMismatch = isTeamMemberCountMismatch(teamId);
                Logger.debug(TAG, "getTeamMemberListByIds, isTeamMemberCountMismatch = " + isTeamMemberCountMismatch);
                isTeamMemberListExpire = isTeamMemberCountMismatch;
            }

            if (isTeamMemberListExpire) {
                memberSync = new TeamMemberSync();
                memberSync.setAsync(true);
                memberSync.setTeamId(teamId);
                memberSync.setTimeTag(isTeamMemberCountMismatch ? 0 : TimeTagManager.getTeamMemberTimeTag(teamId));
            }
        }

        if (memberSync != null) {
            // Tags are copied into final locals so the anonymous callback can compare them after
            // the reply.
            final long finalCurrentTag = currentTag;
            final long finalNewestTag = newestTag;
            BizDispatcher.getInstance().send(new BizRequestCallback(memberSync) {
                @Override
                public void onResponse(BizResponse response) {
                    super.onResponse(response);
                    if (!response.isSuccess()) {
                        int code = response.getStatusCode();
                        Logger.debug(TAG, "getTeamMemberListByIds request team member failed, code = " + code);
                        // Code 406 or TEAM_MEMBER_NOT_EXIST while the stored tag is behind
                        // advances the stored tag to the newest one, so the next lookup no longer
                        // sees the list as stale by time tag. The waiting callers are still
                        // answered from local data.
                        if ((code == 406 || code == V2NIMErrorCode.V2NIM_ERROR_CODE_TEAM_MEMBER_NOT_EXIST.getCode()) && finalCurrentTag < finalNewestTag) {
                            Logger.debug(TAG, "getTeamMemberListByIds, update local team member timeTag, teamId = " + teamId + " newestTimeTag = " + finalNewestTag);
                            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                                TimeTagManager.updateSuperTeamMemberTimeTag(teamId, finalNewestTag);
                            } else {
                                TimeTagManager.updateTeamMemberTimeTag(teamId, finalNewestTag);
                            }
                        }
                        queryLocalTeamMembers(requestData);
                    } else {
                        // On success, profiles of the requested accounts are completed before the
                        // local query answers the waiting callers.
                        loadMissingUsers(requestData);
                    }
                }
            });
        } else {
            // A fresh list needs no sync, so the waiting requests are answered from local data
            // straight away.
            queryLocalTeamMembers(requestData);
        }
    }

    /**
     * Synchronous member lookup from local data only; it does not join the pending-request queue
     * and never triggers a sync.
     */
    @Override
    public V2NIMSyncResult<List<V2NIMTeamMember>> getTeamMemberListByIds(String teamId, V2NIMTeamType teamType, List<String> accountIds) {
        V2NIMError error = buildV2Error("getTeamMemberListByIds");
        if (error != null) {
            Logger.warn(TAG, "getTeamMemberListByIds" + " isLoginStateSync failed");
            return new V2NIMSyncResult<>(error);
        }

        if (!checkTeamIdAndType(teamId, teamType, "getTeamMemberListByIds")) {
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "teamId or teamType is invalid");
            return new V2NIMSyncResult<>(result);
        }
        if (CollectionUtils2.isNullOrEmpty(accountIds)) {
            Logger.warn(TAG, "getTeamMemberListByIds accountIds is null or empty");
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getTeamMemberListByIds accountIds is null or empty");
            return new V2NIMSyncResult<>(result);
        }
        List<V2NIMTeamMember> result = V2TeamHelper.getTeamMembersByIds(teamId, teamType, accountIds);
        return new V2NIMSyncResult<>(result);
    }

    /**
     * Returns true when a fetch for the same team key is already running, after appending this
     * request to its waiting list. Returns false when this request starts a new list, and the
     * caller must then run the fetch. Either way the request ends up in the list that
     * queryLocalTeamMembers answers.
     */
    private boolean checkTeamMemberRequesting(TeamMemberRequestData requestData) {
        synchronized (requestLock) {
            TeamRequestKey requestKey = requestData.getKey();
            List<TeamMemberRequestData> pendingRequestDataList;
            if (!pendingRequests.containsKey(requestKey)) {
                Logger.debug(TAG, "checkTeamMemberRequesting not containsKey");
                pendingRequestDataList = new ArrayList<>();
                pendingRequests.put(requestKey, pendingRequestDataList);
                pendingRequestDataList.add(requestData);
                return false;
            } else {
                pendingRequestDataList = pendingRequests.get(requestKey);
                if (pendingRequestDataList != null) {
                    Logger.debug(TAG, "checkTeamMemberRequesting, pendingRequestDataList size = " + pendingRequestDataList.size() + ", key = " + requestKey);
                    LogConfig.log(TAG, "checkTeamMemberRequesting, pendingRequestDataList = " + pendingRequestDataList);
                    pendingRequestDataList.add(requestData);
                    return true;
                } else {
                    Logger.debug(TAG, "checkTeamMemberRequesting containsKey,but pendingRequestDataList is null,key = " + requestKey);
                    pendingRequestDataList = new ArrayList<>();
                    pendingRequests.put(requestKey, pendingRequestDataList);
                    pendingRequestDataList.add(requestData);
                }
            }
        }
        return false;
    }

    /**
     * Local-only counterpart of the asynchronous getTeamInfo: a team missing from the database
     * yields RESOURCE_NOT_EXIST instead of a server request.
     */
    @Override
    public V2NIMSyncResult<V2NIMTeam> getTeamInfo(String teamId, V2NIMTeamType teamType) {
        V2NIMError error = buildV2Error("getTeamInfo");
        if (error != null) {
            Logger.warn(TAG, "getTeamInfo" + " isLoginStateSync failed");
            return new V2NIMSyncResult<>(error);
        }

        if (!checkTeamIdAndType(teamId, teamType, "getTeamInfo")) {
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "teamId or teamType invalid");
            return new V2NIMSyncResult<>(result);
        }
        TeamInfo teamInfo = V2TeamHelper.getTeamById(teamId, teamType);
        if (teamInfo != null) {
            Logger.debug(TAG, "getTeamInfo from db success,team = " + teamInfo);
            return new V2NIMSyncResult<>(teamInfo);
        } else {
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST.getDescription());
            return new V2NIMSyncResult<>(result);
        }
    }

    /**
     * Returns whatever subset of the ids is stored locally, with no server fallback and no error
     * for ids that are missing.
     */
    @Override
    public V2NIMSyncResult<List<V2NIMTeam>> getTeamInfoByIds(List<String> teamIds, V2NIMTeamType teamType) {
        V2NIMError error = buildV2Error("getTeamInfoByIds");
        if (error != null) {
            Logger.warn(TAG, "getTeamInfoByIds" + " isLoginStateSync failed");
            return new V2NIMSyncResult<>(error);
        }

        if (CollectionUtils2.isNullOrEmpty(teamIds)) {
            Logger.warn(TAG, "getTeamInfoByIds teamIds is null or empty");
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getTeamInfoByIds teamIds is null or empty");
            return new V2NIMSyncResult<>(result);
        }
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            Logger.warn(TAG, "getTeamInfoByIds teamType is null or invalid");
            ErrorSyncResult result = new ErrorSyncResult(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "getTeamInfoByIds teamType is null or invalid");
            return new V2NIMSyncResult<>(result);
        }

        List<V2NIMTeam> result = V2TeamHelper.getTeamsByIds(teamIds, teamType);
        Logger.debug(TAG, "getTeamInfoByIds from db success,size = " + result.size());
        return new V2NIMSyncResult<>(result);
    }

    /**
     * Removes and returns the whole waiting list for the key under requestLock, or null when no
     * list is present.
     */
    private List<TeamMemberRequestData> removePendingRequests(TeamRequestKey requestKey) {
        synchronized (requestLock) {
            return pendingRequests.remove(requestKey);
        }
    }

    /**
     * Serves the first page of a member listing. It chooses between a server listing and the local
     * table from three facts: whether the team is stored as one of the account's teams, whether
     * the local member list is fresh by time tag and member count, and whether the filter can be
     * served from the synced local list.
     */
    private void getTeamMemberListFirst(final String teamId, final V2NIMTeamType teamType, V2NIMTeamMemberQueryOption queryOption, final CallbackHandler handler) {
        Logger.debug(TAG, "getTeamMemberListFirst, teamId = " + teamId + " teamType = " + teamType + " queryOption = " + queryOption);
        final V2NIMTeamMemberRoleQueryType roleQueryType = queryOption.getRoleQueryType();
        final Boolean onlyChatBanned = queryOption.isOnlyChatBanned();
        // Any direction other than ASC, including null, pages in descending order.
        final boolean descending = queryOption.getDirection() != V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_ASC;
        final Integer limit = queryOption.getLimit();

        // only all-role or normal-role queries without the chat-banned filter can use the synced local member list
        boolean listEnabled = roleQueryType == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL
                || roleQueryType == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL;
        listEnabled = listEnabled && Boolean.FALSE.equals(onlyChatBanned);

        TeamMemberSync memberSync = null;
        boolean myTeam;
        boolean isMemberListValid;
        final long currentTimeTag;
        final long newestTimeTag;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            myTeam = SuperTeamDBHelper.isMyTeam(teamId);
            newestTimeTag = SuperTeamDBHelper.queryMemberTimetag(teamId);
            currentTimeTag = TimeTagManager.getSuperTeamMemberTimeTag(teamId);
            // Same freshness rule as fetchTeamMemberListByIds, phrased as validity: the list is
            // valid when the stored tag is non-zero and at least as new as the newest member time
            // tag, and then the member count must also match.
            isMemberListValid = currentTimeTag != 0 && currentTimeTag >= newestTimeTag;
            Logger.debug(TAG, "getTeamMemberListFirst, isSuperTeamMemberListExpire = " + !isMemberListValid + " teamId = " + teamId + " currentTimeTag = " + currentTimeTag + " newestTimeTag = " + newestTimeTag);
            boolean isSuperTeamMemberCountMismatch = false;
            if (isMemberListValid) {
                isSuperTeamMemberCountMismatch = isSuperTeamMemberCountMismatch(teamId);
                isMemberListValid = !isSuperTeamMemberCountMismatch;
                Logger.debug(TAG, "getTeamMemberListFirst, isSuperTeamMemberCountMismatch = " + isSuperTeamMemberCountMismatch);
            }
            // A sync is prepared only for the account's own team whose list is invalid and whose
            // filter can use the full list; an invalid list queried with another filter goes to
            // the server instead.
            if (myTeam && !isMemberListValid && listEnabled) {
                memberSync = new SuperTeamMemberSync();
                memberSync.setAsync(true);
                memberSync.setTeamId(teamId);
                memberSync.setTimeTag(!isSuperTeamMemberCountMismatch ? TimeTagManager.getSuperTeamMemberTimeTag(teamId) : 0L);
            }
        } else {
            myTeam = TeamDBHelper.isMyTeam(teamId);
            newestTimeTag = TeamDBHelper.queryMemberTimetag(teamId);
            currentTimeTag = TimeTagManager.getTeamMemberTimeTag(teamId);
            isMemberListValid = currentTimeTag != 0 && currentTimeTag >= newestTimeTag;
            Logger.debug(TAG, "getTeamMemberListFirst, isTeamMemberListExpire = " + !isMemberListValid + " teamId = " + teamId + " currentTimeTag = " + currentTimeTag + " newestTimeTag = " + newestTimeTag);
            boolean isTeamMemberCountMismatch = false;
            if (isMemberListValid) {
                isTeamMemberCountMismatch = isTeamMemberCountMismatch(teamId);
                Logger.debug(TAG, "getTeamMemberListFirst, isTeamMemberCountMismatch = " + isTeamMemberCountMismatch);
                isMemberListValid = !isTeamMemberCountMismatch;
            }
            if (myTeam && !isMemberListValid && listEnabled) {
                memberSync = new TeamMemberSync();
                memberSync.setAsync(true);
                memberSync.setTeamId(teamId);
                memberSync.setTimeTag(!isTeamMemberCountMismatch ? TimeTagManager.getTeamMemberTimeTag(teamId) : 0L);
            }
        }
        // needCloudSync is true when the team is not stored as the account's, or when the list is
        // invalid and the filter is not list-enabled. E.g. own team, invalid list, ALL roles
        // without ban filter: local path after a sync; own team, valid list, MANAGER filter: local
        // path directly; a team not stored as the account's: always the server.
        boolean needCloudSync = !(myTeam && (isMemberListValid || listEnabled));
        Logger.debug(TAG, "getTeamMemberListFirst, queryCloud = " + needCloudSync + " teamId = " + teamId);
        if (needCloudSync) {
            BizRequest request;
            // An empty token starts the server listing from its first page.
            request = new TeamMemberListRequest(teamId, teamType, roleQueryType, onlyChatBanned, "", queryOption.getLimit(), queryOption.getDirection());
            request.setAsync(true);
            request.setCallbackHandler(handler);
            BizDispatcher.getInstance().send(request);
        } else {
            // The local path needs a concrete limit for its limit plus one probe, so null is
            // refused here, after the cloud path has already been excluded.
            if (limit == null) {
                notifyFailure(handler, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "limit can not be null");
                return;
            }
            // Even with a prepared sync, the local table is read directly unless the login status
            // is LOGINED, so a caller that is not logged in gets the stored data.
            if (memberSync == null || LoginDataSyncManager.getSharedInstance().getLoginStatus() != V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
                Logger.debug(TAG, "getTeamMemberListFirst, get local team member directly");
                loadLocalTeamMembers(teamId, teamType, roleQueryType, onlyChatBanned, 0, limit, descending, handler);
            } else {
                Logger.debug(TAG, "getTeamMemberListFirst, sync team member");
                BizDispatcher.getInstance().send(new BizRequestCallback(memberSync) {
                    @Override
                    public void onResponse(BizResponse response) {
                        super.onResponse(response);
                        if (!response.isSuccess()) {
                            int code = response.getStatusCode();
                            Logger.debug(TAG, "getTeamMemberListFirst request team member failed, code = " + code);
                            if ((code == 406 || code == V2NIMErrorCode.V2NIM_ERROR_CODE_TEAM_MEMBER_NOT_EXIST.getCode()) && currentTimeTag < newestTimeTag) {
                                Logger.debug(TAG, "getTeamMemberListFirst, update local team member timeTag, teamId = " + teamId + " newestTimeTag = " + newestTimeTag);
                                if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                                    TimeTagManager.updateSuperTeamMemberTimeTag(teamId, newestTimeTag);
                                } else {
                                    TimeTagManager.updateTeamMemberTimeTag(teamId, newestTimeTag);
                                }
                            }
                            // After a failed sync the stored rows are paged anyway. onlyChatBanned
                            // is passed as FALSE because a sync is only prepared when the filter
                            // had it FALSE.
                            loadLocalTeamMembers(teamId, teamType, roleQueryType, Boolean.FALSE, 0, limit, descending, handler);
                        } else {
                            Logger.debug(TAG, "getTeamMemberListFirst, sync team member success");
                            // After a successful sync, the overloaded getTeamMemberListFirst fills
                            // in missing user profiles before paging from offset 0.
                            getTeamMemberListFirst(teamId, teamType, roleQueryType, Boolean.FALSE, 0, limit, descending, handler);
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads one page from the local table, asking for limit plus one rows; the extra row only
     * signals that more rows exist and is dropped. With offset 40 and limit 20, 21 rows mean not
     * finished and a next token for offset 60; 20 or fewer rows finish the listing.
     */
    private void loadLocalTeamMembers(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberRoleQueryType roleQueryType, Boolean onlyChatBanned, int offset, int limit, boolean descending, CallbackHandler handler) {
        Logger.debug(TAG, "getLocalTeamMemberList, teamId = " + teamId + " teamType = " + teamType + " roleQueryType = " + roleQueryType);
        List<V2NIMTeamMember> members = V2TeamHelper.getTeamMembersByPage(teamId, teamType, roleQueryType, onlyChatBanned, offset, limit + 1, descending);
        TeamMemberListResultImpl result = new TeamMemberListResultImpl();
        boolean isLastPage = members.size() <= limit;
        if (!isLastPage) {
            members.remove(members.size() - 1);
        }
        result.setMemberList(members);
        result.setFinished(isLastPage);
        // A finished listing still gets a token, and that token carries offset 0.
        int newOffset = isLastPage ? 0 : (offset + members.size());
        result.setNextToken(new TeamMemberPageToken(newOffset).encode());
        notifySuccess(handler, result);
    }

    /**
     * Runs after a successful sync: collects the team's stored member accounts whose user profiles
     * are missing (no or non-positive update tag, skipping empty ids and the current account),
     * fetches them, and then pages the local table whatever the fetch result.
     */
    private void getTeamMemberListFirst(final String teamId, final V2NIMTeamType teamType, final V2NIMTeamMemberRoleQueryType roleQueryType, final Boolean onlyChatBanned, final int offset, final int limit, final boolean descending, final CallbackHandler handler) {
        Set<String> accounts;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            accounts = SuperTeamDBHelper.queryMemberAccountList(teamId);
        } else {
            accounts = TeamDBHelper.queryMemberAccountList(teamId);
        }
        List<String> list = new ArrayList<>();
        // Time tags are looked up for all stored members at once, so a team of 200 members needs
        // one profile query here rather than 200.
        Map<String, Long> timeTags = UserInfoDBHelper.getUpdateTimeTags(accounts);
        for (String member : accounts) {
            Long timeTag = timeTags.get(member);
            if (!TextUtils.isEmpty(member) && !member.equals(Account.getCurrentAccountId()) && (timeTag == null || timeTag <= 0)) {
                list.add(member);
            }
        }

        if (!list.isEmpty()) {
            UserInfoRequester.fetchUserInfos(list, new RequestCallbackWrapper<ArrayList<UserInfo>>() {
                @Override
                public void onResult(int code, ArrayList<UserInfo> result, Throwable error) {
                    loadLocalTeamMembers(teamId, teamType, roleQueryType, onlyChatBanned, offset, limit, descending, handler);
                }
            });
        } else {
            loadLocalTeamMembers(teamId, teamType, roleQueryType, onlyChatBanned, offset, limit, descending, handler);
        }
    }

    /**
     * Shared by addTeamMembersFollow and removeTeamMembersFollow. Validation here is looser than
     * checkTeamIdAndType: teamId only has to be non-empty, not numeric. The first packet carries
     * the team id; the second carries the account ids and the follow flag.
     */
    private void modifyTeamMembersFollow(CallbackHandler handler, String teamId, V2NIMTeamType teamType, List<String> accountIds, boolean follow) {
        if (TextUtils.isEmpty(teamId) || CollectionUtils2.isNullOrEmpty(accountIds)) {
            Logger.warn(TAG, "modifyTeamMembersFollow teamId or accountIds is null or empty");
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription()).notifyResult();
            return;
        }
        // A null or INVALID team type fails this test, because only the two concrete kinds are
        // accepted.
        if (teamType != V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER && teamType != V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL) {
            Logger.warn(TAG, "modifyTeamMembersFollow teamType is invalid");
            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getDescription()).notifyResult();
            return;
        }

        PushPacket packet = new PushPacket();
        PushPacket info = null;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            packet.put(1, teamId);
        } else {
            packet.put(1, teamId);
        }

        info = new PushPacket();
        // Account ids are sent as a JSON array string, so accounts a and b become ["a","b"];
        // follow true is sent as 1 and false as 0.
        info.put(1, new JSONArray(accountIds).toString());
        info.put(2, follow ? 1 : 0);
        BizRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamUpdateMemberRequest(packet, info);
        } else {
            request = new TeamUpdateMemberRequest(packet, info);
        }
        request.setCallbackHandler(handler);
        request.setAsync(true);
        BizDispatcher.getInstance().send(request);
    }

    /**
     * Accepts only a team id that parses as a positive long and a team type that is neither null
     * nor INVALID. For example "123" passes, "0" and "-5" fail the sign test, and "abc" or a value
     * beyond the long range fails parsing.
     */
    private boolean checkTeamIdAndType(String teamId, V2NIMTeamType teamType, String caller) {
        if (TextUtils.isEmpty(teamId)) {
            Logger.warn(TAG, caller + " teamId is null or empty");
            return false;
        }
        try {
            if (Long.parseLong(teamId) <= 0) {
                Logger.warn(TAG, caller + " teamId <= 0");
                return false;
            }
        } catch (Exception error) {
            Logger.warn(TAG, caller + " teamId is not long");
            return false;
        }
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            Logger.warn(TAG, caller + " teamType is null or invalid");
            return false;
        }
        return true;
    }

    // false for connection-level and protocol-level error codes
    private boolean isRetryableErrorCode(int code) {
        // Callers mark a join action EXPIRED only when this returns true, so a code inside either
        // range, such as CONNECT_FAILED itself, leaves the stored status unchanged, while any code
        // outside both ranges returns true.
        if (code >= V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode() &&
                code <= V2NIMErrorCode.V2NIM_ERROR_CODE_REQUEST_FAILED.getCode()) {
            return false;
        }
        if (code >= V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_INTERNAL_ERROR.getCode() &&
                code <= V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_BLACKHOLE_FILTERED.getCode()) {
            return false;
        }
        return true;
    }
}
