package com.netease.nimlib.sdk.v2.subscription.result;

/**
 * 订阅用户状态结果
 */
public interface V2NIMUserStatusSubscribeResult {

    /**
     * 获取账号 ID
     * 说明:账号id
     */
    String getAccountId();

    /**
     * 获取订阅的在线状态有效时间
     * 说明:订阅的在线状态有效时间，单位(s)
     */
    long getDuration();

    /**
     * 获取订阅用户状态时间戳
     * 说明:订阅用户状态时间戳
     */
    long getSubscribeTime();
}
