package com.netease.nimlib.v2.builder;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.v2.team.info.TeamJoinActionInfoImpl;

/**
 * V2NIMTeamJoinActionInfo 构建器，用于构建 V2NIMTeamJoinActionInfo 实例
 */
public class V2NIMTeamJoinActionInfoBuilder {

    /**
     * Unset fields keep Java defaults: null references, timestamp 0 and read false, and build()
     * copies them as they are.
     */
    private String notificationId;
    private V2NIMTeamJoinActionType actionType;
    private String teamId;
    private V2NIMTeamType teamType;
    private String operatorAccountId;
    private String postscript;
    private long timestamp;
    private V2NIMTeamJoinActionStatus actionStatus;
    private String serverExtension;
    private boolean read;

    /**
     * Private so instances are created only through builder().
     */
    private V2NIMTeamJoinActionInfoBuilder() {
    }

    /**
     * 初始化 V2NIMTeamJoinActionInfoBuilder 实例
     *
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public static V2NIMTeamJoinActionInfoBuilder builder() {
        return new V2NIMTeamJoinActionInfoBuilder();
    }

    /**
     * 构建并返回 V2NIMTeamJoinActionInfo 实例
     *
     * @return 所配置参数的 V2NIMTeamJoinActionInfo 实例
     */
    public V2NIMTeamJoinActionInfo build() {
        // Each call creates a new TeamJoinActionInfoImpl, so one builder can produce several
        // independent instances; later setter calls do not change ones already built.
        TeamJoinActionInfoImpl info = new TeamJoinActionInfoImpl();
        info.setNotificationId(notificationId);
        info.setActionType(actionType);
        info.setTeamId(teamId);
        info.setTeamType(teamType);
        info.setOperatorAccountId(operatorAccountId);
        info.setPostscript(postscript);
        info.setTimestamp(timestamp);
        info.setActionStatus(actionStatus);
        info.setServerExtension(serverExtension);
        // No field is validated here; a null teamId or actionType passes straight into the built
        // instance.
        info.setRead(read);
        return info;
    }

    /**
     * 设置入群申请处理结果
     *
     * @param actionStatus 入群申请处理结果
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setActionStatus(V2NIMTeamJoinActionStatus actionStatus) {
        this.actionStatus = actionStatus;
        return this;
    }

    /**
     * 设置入群申请或邀请类型
     *
     * @param actionType 入群申请或邀请类型
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setActionType(V2NIMTeamJoinActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    /**
     * 设置入群通知唯一标识
     *
     * @param notificationId 入群通知唯一标识
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setNotificationId(String notificationId) {
        this.notificationId = notificationId;
        return this;
    }

    /**
     * 设置操作者账号 ID
     *
     * @param operatorAccountId 操作者账号 ID
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setOperatorAccountId(String operatorAccountId) {
        this.operatorAccountId = operatorAccountId;
        return this;
    }

    /**
     * 设置入群申请或邀请附言
     *
     * @param postscript 入群申请或邀请附言
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setPostscript(String postscript) {
        this.postscript = postscript;
        return this;
    }

    /**
     * 设置入群通知是否已读
     *
     * @param read 入群通知是否已读
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setRead(boolean read) {
        this.read = read;
        return this;
    }

    /**
     * 设置服务器扩展字段
     *
     * @param serverExtension 服务器扩展字段
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setServerExtension(String serverExtension) {
        this.serverExtension = serverExtension;
        return this;
    }

    /**
     * 设置群 ID
     *
     * @param teamId 群 ID
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    /**
     * 设置群类型
     *
     * @param teamType 群类型
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setTeamType(V2NIMTeamType teamType) {
        this.teamType = teamType;
        return this;
    }

    /**
     * 设置时间戳
     *
     * @param timestamp 时间戳
     * @return V2NIMTeamJoinActionInfoBuilder 实例
     */
    public V2NIMTeamJoinActionInfoBuilder setTimestamp(long timestamp) {
        // Stored as given; no unit conversion or range check is applied.
        this.timestamp = timestamp;
        return this;
    }
}
