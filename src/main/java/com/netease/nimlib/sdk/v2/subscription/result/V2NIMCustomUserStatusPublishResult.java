package com.netease.nimlib.sdk.v2.subscription.result;

/**
 * 自定义用户状态请求返回
 */
public interface V2NIMCustomUserStatusPublishResult {
    /**
     * 获取发布的时间戳
     * 说明:事件发布时间戳
     */
    long getPublishTime();

    /**
     * 获取事件发布结果在服务器的Id
     * 说明:事件发布结果在服务器的Id
     */
    String getServerId();

    /**
     * 获取事件端上自定义的id
     */
    String getUniqueId();
}
