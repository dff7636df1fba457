package com.netease.nimlib.sdk.v2.subscription;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMSubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.option.V2NIMUnsubscribeUserStatusOption;
import com.netease.nimlib.sdk.v2.subscription.params.V2NIMCustomUserStatusParams;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMCustomUserStatusPublishResult;
import com.netease.nimlib.sdk.v2.subscription.result.V2NIMUserStatusSubscribeResult;

import java.util.List;

/**
 * 订阅服务接口
 */
public interface V2NIMSubscriptionService {

    /**
     * 添加订阅监听器
     *
     * @param listener 订阅发生变更
     */
    void addSubscribeListener(V2NIMSubscribeListener listener);

    /**
     * 移除订阅监听器
     *
     * @param listener 实现监听接口的监听器
     */
    void removeSubscribeListener(V2NIMSubscribeListener listener);

    /**
     * 订阅用户状态
     *
     * @param option          订阅参数
     * @param successCallback 成功回调，返回订阅成功的用户id列表
     * @param failureCallback 失败回调
     */
    void subscribeUserStatus(V2NIMSubscribeUserStatusOption option,
                             V2NIMSuccessCallback<List<String>> successCallback,
                             V2NIMFailureCallback failureCallback);

    /**
     * 取消订阅用户状态
     *
     * @param option          取消订阅参数
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    void unsubscribeUserStatus(
            V2NIMUnsubscribeUserStatusOption option,
            V2NIMSuccessCallback<List<String>> successCallback,
            V2NIMFailureCallback failureCallback
    );

    /**
     * 批量查询用户状态订阅情况
     *
     * @param accountIds      查询用户列表
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    void queryUserStatusSubscriptions(
            List<String> accountIds,
            V2NIMSuccessCallback<List<V2NIMUserStatusSubscribeResult>> successCallback,
            V2NIMFailureCallback failureCallback
    );

    /**
     * 发布自定义用户状态
     *
     * @param param           发布参数
     * @param successCallback 成功回调
     * @param failureCallback 失败回调
     */
    void publishCustomUserStatus(
            V2NIMCustomUserStatusParams param,
            V2NIMSuccessCallback<V2NIMCustomUserStatusPublishResult> successCallback,
            V2NIMFailureCallback failureCallback
    );
}
