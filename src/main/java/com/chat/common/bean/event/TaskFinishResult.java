package com.chat.common.bean.event;

public class TaskFinishResult {

    /**
     * show : 1/显示今日任务  0/不显示今日任务
     * clubAudit : 等待审核的俱乐部
     * timeline : 1/显示时分线页签 0/不显示时分线页签
     * taskReward : 1/红点显示 0/红点隐藏
     * newActivities : 1/红点显示 0/红点隐藏
     * friendAudit : 等待审核的好友
     */

    public int show;
    public int clubAudit;
    public int timeline;
    public int taskReward;
    public int newActivities;
    public int friendAudit;

    /**
     * Sum of pending friend and club requests.
     */
    public int getApplySize() {
        return friendAudit + clubAudit;
    }

    /**
     * Only the value 1 shows the dot; any other value hides it.
     */
    public boolean showActRed() {
        return newActivities==1;
    }

    public boolean showRed() {
        return taskReward==1;
    }

    public boolean showTask() {
        return show==1;
    }

}
