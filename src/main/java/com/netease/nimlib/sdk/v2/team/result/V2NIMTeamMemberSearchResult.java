/*
 * One page of team members matched by a search, with a next-page token and a finished flag.
 */
package com.netease.nimlib.sdk.v2.team.result;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;

import java.util.List;

/**
 * 群成员搜索返回的结果数据结构。
 */
public interface V2NIMTeamMemberSearchResult {

    List<V2NIMTeamMember> getMemberList();

    String getNextToken();

    boolean isFinished();

}
