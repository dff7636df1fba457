package com.netease.nimlib.sdk.v2.team.result;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.util.List;

/**
 * 群成员列表结果数据结构。
 */
public interface V2NIMTeamMemberListResult {

    /**
     * 成员列表
     */
    List<V2NIMTeamMember> getMemberList();

    /**
     * token（可用于下一次拉取记录）
     */
    String getNextToken();

    /**
     * 是否拉取结束
     */
    boolean isFinished();

}
