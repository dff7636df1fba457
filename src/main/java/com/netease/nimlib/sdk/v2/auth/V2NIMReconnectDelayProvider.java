package com.netease.nimlib.sdk.v2.auth;

/**
 * 重连延迟提供者
 *
 */
public interface V2NIMReconnectDelayProvider {

    /**
     * 获取重连延迟时间
     * @param defaultDelay 默认的重连延迟时间
     * @return 重连延迟时间
     */
    long getReconnectDelay(long defaultDelay);
}
