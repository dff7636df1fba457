// Stand-in for the NetEase IM SDK class com.netease.nimlib.ipc.model.SyncTimeTags (not served).
package com.netease.nimlib.ipc.model;

public class SyncTimeTags {

    private long avchatTag;

    public long getAvchatTag() {
        return avchatTag;
    }

    private long blackAndMuteTag;

    public long getBlackAndMuteTag() {
        return blackAndMuteTag;
    }

    private long broadcastMsgTag;

    public long getBroadcastMsgTag() {
        return broadcastMsgTag;
    }

    private long dndPushTag;

    public long getDndPushTag() {
        return dndPushTag;
    }

    private long donnopPushTag;

    public long getDonnopPushTag() {
        return donnopPushTag;
    }

    private long friendInfoTag;

    public long getFriendInfoTag() {
        return friendInfoTag;
    }

    private long friendListTag;

    public long getFriendListTag() {
        return friendListTag;
    }

    private long msgDeleteSelfTag;

    public long getMsgDeleteSelfTag() {
        return msgDeleteSelfTag;
    }

    private long msgReadTag;

    public long getMsgReadTag() {
        return msgReadTag;
    }

    private long myInfoTag;

    public long getMyInfoTag() {
        return myInfoTag;
    }

    private long mySuperTeamListTag;

    public long getMySuperTeamListTag() {
        return mySuperTeamListTag;
    }

    private long myTeamListTag;

    public long getMyTeamListTag() {
        return myTeamListTag;
    }

    private long p2pTeamModifyMsgTag;

    public long getP2pTeamModifyMsgTag() {
        return p2pTeamModifyMsgTag;
    }

    private long roamDeleteMsgTag;

    public long getRoamDeleteMsgTag() {
        return roamDeleteMsgTag;
    }

    private long roamSuperTeamDeleteMsgTag;

    public long getRoamSuperTeamDeleteMsgTag() {
        return roamSuperTeamDeleteMsgTag;
    }

    private long roamingMsgTag;

    public long getRoamingMsgTag() {
        return roamingMsgTag;
    }

    private long robotListTag;

    public long getRobotListTag() {
        return robotListTag;
    }

    private long sessionAckListTag;

    public long getSessionAckListTag() {
        return sessionAckListTag;
    }

    private long sessionHistoryMsgsDeleteTag;

    public long getSessionHistoryMsgsDeleteTag() {
        return sessionHistoryMsgsDeleteTag;
    }

    private long signallingMsgTag;

    public long getSignallingMsgTag() {
        return signallingMsgTag;
    }

    private long stickTopSessionTag;

    public long getStickTopSessionTag() {
        return stickTopSessionTag;
    }

    private long superRoamingMsgTag;

    public long getSuperRoamingMsgTag() {
        return superRoamingMsgTag;
    }

    private long superTeamInfoTag;

    public long getSuperTeamInfoTag() {
        return superTeamInfoTag;
    }

    private long superTeamModifyMsgTag;

    public long getSuperTeamModifyMsgTag() {
        return superTeamModifyMsgTag;
    }

    private long superTeamSessionAckListTag;

    public long getSuperTeamSessionAckListTag() {
        return superTeamSessionAckListTag;
    }

    private long teamInfoTag;

    public long getTeamInfoTag() {
        return teamInfoTag;
    }

    private long unreadMessageTag;

    public long getUnreadMessageTag() {
        return unreadMessageTag;
    }
}
