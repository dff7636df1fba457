package com.netease.nimlib.sdk.v2.team;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.util.List;

/**
 * 群资料变更、群成员变更等回调
 */
public interface V2NIMTeamListener {
    /**
     * 群创建回调
     *
     * @param team 群资料信息 {@link V2NIMTeam}
     */
    void onTeamCreated(V2NIMTeam team);

    /**
     * 群解散回调
     *
     * @param team 群资料信息 {@link V2NIMTeam}
     */
    void onTeamDismissed(V2NIMTeam team);

    /**
     * 加入群回调
     *
     * @param team 群资料信息 {@link V2NIMTeam}
     */
    void onTeamJoined(V2NIMTeam team);

    /**
     * 离开群回调
     *
     * @param team    群资料信息 {@link V2NIMTeam}
     * @param dismiss 是否解散群
     */
    void onTeamLeft(V2NIMTeam team, boolean dismiss);

    /**
     * 群资料变更回调
     *
     * @param team 群资料信息 {@link V2NIMTeam}
     */
    void onTeamInfoUpdated(V2NIMTeam team);

    /**
     * 收到入群申请或邀请信息回调
     *
     * @param joinActionInfo 入群操作信息
     * @see V2NIMTeamJoinActionInfo
     */
    void onReceiveTeamJoinActionInfo(V2NIMTeamJoinActionInfo joinActionInfo);

    /**
     * 群成员新增回调
     *
     * @param teamMembers 加入群的成员列表
     */
    void onTeamMemberJoined(List<V2NIMTeamMember> teamMembers);

    /**
     * 群成员信息变更回调
     *
     * @param teamMembers 更新的群成员列表
     */
    void onTeamMemberInfoUpdated(List<V2NIMTeamMember> teamMembers);

    /**
     * 群成员被踢回调
     *
     * @param teamId      群 ID
     * @param teamMembers 被踢的群成员列表
     */
    void onTeamMemberKicked(String teamId, List<V2NIMTeamMember> teamMembers);

    /**
     * 群成员退群回调
     *
     * @param teamMembers 退群的成员列表
     */
    void onTeamMemberLeft(List<V2NIMTeamMember> teamMembers);

    /**
     * 开始同步群信息
     */
    void onSyncStarted();

    /**
     * 成功同步群信息
     */
    void onSyncFinished();

    /**
     * 同步群信息失败
     *
     * @param error 错误对象
     */
    void onSyncFailed(V2NIMError error);
}
