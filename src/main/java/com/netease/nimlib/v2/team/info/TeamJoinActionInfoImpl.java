/*
 * Turns a legacy team-join SystemMessage into a read-only V2 join-action record. fromSystemMessage
 * is the only entry point shown. It picks the action type and team type from the message type,
 * converts the message status through V2TeamHelper, and then fills a new instance through its
 * setters. It returns null when the input is null, when the message type is not one of the eight
 * join-related types, or when the status cannot be converted. toString is the only place that
 * checks log settings: unless plain-text logging is enabled, it Base64-encodes the two free-text
 * fields.
 */
package com.netease.nimlib.v2.team.info;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.util.EncryptUtil;
import com.netease.nimlib.v2.team.V2TeamHelper;

/**
 * Mutable value holder with no synchronization; all state is written through the public setters,
 * normally once by fromSystemMessage, and then only read through the interface getters.
 */
public class TeamJoinActionInfoImpl implements V2NIMTeamJoinActionInfo {
    private String notificationId;
    private V2NIMTeamJoinActionType actionType;
    private String teamId;
    private V2NIMTeamType teamType;
    private String operatorAccountId;
    private String postscript;
    /**
     * Copied unchanged from SystemMessage.getTime(), so it keeps whatever unit and origin that
     * source uses.
     */
    private long timestamp;
    /**
     * Copied from SystemMessage.getMessageId(); unlike the other fields, it has no getter in this
     * class and is not printed by toString.
     */
    private long messageId;
    private V2NIMTeamJoinActionStatus actionStatus;
    private String serverExtension;
    /**
     * Holds the inverse of the source's unread flag, so a message still marked unread gives
     * isRead() == false.
     */
    private boolean read;

    public void setActionType(V2NIMTeamJoinActionType actionType) {
        this.actionType = actionType;
    }

    public void setOperatorAccountId(String operatorAccountId) {
        this.operatorAccountId = operatorAccountId;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public V2NIMTeamJoinActionStatus getActionStatus() {
        return this.actionStatus;
    }

    @Override
    public V2NIMTeamJoinActionType getActionType() {
        return this.actionType;
    }

    @Override
    public String getOperatorAccountId() {
        return this.operatorAccountId;
    }

    @Override
    public String getPostscript(){
        return this.postscript;
    }

    @Override
    public String getServerExtension() {
        return this.serverExtension;
    }

    @Override
    public String getTeamId() {
        return this.teamId;
    }

    @Override
    public V2NIMTeamType getTeamType() {
        return this.teamType;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean isRead() {
        return this.read;
    }

    @Override
    public String toString() {
        // In both branches the ids, enums and timestamp are printed as they are; only postscript
        // and serverExtension differ. messageId and read are not printed in either branch.
        if (LogConfig.isPlainTextLogEnabled()) {
            return "V2NIMTeamJoinActionInfo{" +
                "notificationId='" + notificationId + '\'' +
                ", actionType=" + actionType +
                ", teamId='" + teamId + '\'' +
                ", teamType=" + teamType +
                ", operatorAccountId='" + operatorAccountId + '\'' +
                ", postscript='" + postscript + '\'' +
                ", timestamp=" + timestamp +
                ", actionStatus=" + actionStatus +
                ", serverExtension='" + serverExtension + '\'' +
                '}';
        } else {
            // user-provided texts are encoded so they do not appear in plain form in logs
            return "V2NIMTeamJoinActionInfo{" +
                "notificationId='" + notificationId + '\'' +
                ", actionType=" + actionType +
                ", teamId='" + teamId + '\'' +
                ", teamType=" + teamType +
                ", operatorAccountId='" + operatorAccountId + '\'' +
                ", postscript='" + EncryptUtil.encodeBase64(postscript) + '\'' +
                ", timestamp=" + timestamp +
                ", actionStatus=" + actionStatus +
                ", serverExtension='" + EncryptUtil.encodeBase64(serverExtension) + '\'' +
                '}';
        }

    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setTeamType(V2NIMTeamType teamType) {
        this.teamType = teamType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setActionStatus(V2NIMTeamJoinActionStatus actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * Returns a fully populated instance only when both the type mapping and the status conversion
     * succeed. The null checks come before construction, so a caller never receives a half-filled
     * object. For example, a SuperTeamInviteReject message gives actionType REJECT_INVITATION and
     * teamType SUPER, and ApplyJoinTeam gives APPLICATION and NORMAL.
     */
    public static TeamJoinActionInfoImpl fromSystemMessage(SystemMessage systemMessage) {
        if (systemMessage == null) {
            return null;
        }

        V2NIMTeamJoinActionType actionType = null;
        V2NIMTeamType teamType = null;

        // Eight message types are handled in four pairs. Each pair shares one action type: one
        // case sets the NORMAL team type and the other sets the SUPER team type.
        switch (systemMessage.getType()) {
            case ApplyJoinTeam:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL;
                break;
            case RejectTeamApply:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_APPLICATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL;
                break;
            case TeamInvite:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL;
                break;
            case DeclineTeamInvite:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_INVITATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL;
                break;
            case SuperTeamApply:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER;
                break;
            case SuperTeamApplyReject:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_APPLICATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER;
                break;
            case SuperTeamInvite:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER;
                break;
            case SuperTeamInviteReject:
                actionType = V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_REJECT_INVITATION;
                teamType = V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER;
                break;
            // Every other message type leaves both locals null, which the check below turns into a
            // null result.
            default:
                break;
        }

        // Only actionType is tested, because every case that sets it also sets teamType, so
        // teamType cannot be null past this point.
        if (actionType == null) {
            return null;
        }

        // This is a second filter. A message of a recognised type whose status has no V2
        // counterpart is still rejected with null rather than returned with a null status.
        V2NIMTeamJoinActionStatus actionStatus = V2TeamHelper.toJoinActionStatus(systemMessage.getStatus());
        if (actionStatus == null) {
            return null;
        }

        TeamJoinActionInfoImpl v2Info = new TeamJoinActionInfoImpl();
        v2Info.setNotificationId(systemMessage.getMessageServerId());
        v2Info.setActionType(actionType);
        // The message target id is used as the team id, and the sender account becomes the
        // operator.
        v2Info.setTeamId(systemMessage.getTargetId());
        v2Info.setTeamType(teamType);
        v2Info.setOperatorAccountId(systemMessage.getFromAccount());
        // The message content becomes the postscript, and the custom info is copied below as the
        // server extension. These are the two texts that toString masks.
        v2Info.setPostscript(systemMessage.getContent());
        v2Info.setTimestamp(systemMessage.getTime());
        v2Info.setMessageId(systemMessage.getMessageId());
        v2Info.setActionStatus(actionStatus);
        v2Info.setServerExtension(systemMessage.getCustomInfo());
        // Negated because the source records "unread" while this type exposes "read".
        v2Info.setRead(!systemMessage.isUnread());

        return v2Info;
    }

}
