/*
 * Holds the submitting user, their partner, a level, the task items and a rule for one task detail
 * response.
 */
package com.chat.common.bean;

import java.util.List;

/**
 * @Description : LoverTaskDetail
 */
public class LoverTaskDetailResult {
    /**
     * 当前提交的用户信息
     */
    public UserInfoSimpleBean userInfo;
    /**
     * 当前用户的 CP 伴侣信息
     */
    public UserInfoSimpleBean loverInfo;
    public int level;

    public List<RoomCpTaskBean.TaskItemBean> list;

    public RuleBean rule;
}
