package com.netease.nimlib.sdk.v2.team.result;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;

import java.util.List;

/**
 * 群组的申请入群、邀请入群、拒绝邀请、拒绝申请通知列表
 */
public interface V2NIMTeamJoinActionInfoResult {

    /**
     * 返回列表
     */
    List<V2NIMTeamJoinActionInfo> getInfos();

    /**
     * 游标（可用于下一次拉取记录）
     */
    long getOffset();

    /**
     * 是否拉取结束
     */
    boolean isFinished();

}
