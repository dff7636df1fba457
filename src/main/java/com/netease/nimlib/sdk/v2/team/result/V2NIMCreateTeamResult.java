package com.netease.nimlib.sdk.v2.team.result;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

import java.util.List;

/**
 * 创建群的返回结果
 */
public interface V2NIMCreateTeamResult {

    /**
     * 创建失败的列表
     */
    List<String> getFailedList();


    /**
     * 返回创建成功的群对象
     */
    V2NIMTeam getTeam();

}
