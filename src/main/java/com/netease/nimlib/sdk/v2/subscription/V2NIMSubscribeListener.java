package com.netease.nimlib.sdk.v2.subscription;

import com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus;

import java.util.List;

/**
 * 用户状态订阅监听器
 */
public interface V2NIMSubscribeListener {
    /**
     * 监听用户状态订阅列表
     *
     * @param userStatusList 用户状态订阅变更列表
     */
    void onUserStatusChanged(List<V2NIMUserStatus> userStatusList);
}
