package com.netease.nimlib.sdk.v2.auth;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMDataSyncDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

import java.util.List;

/**
 * 登录服务
 *
 */
public interface V2NIMLoginService {
    /**
     * 获取登录的当前账号
     *
     * @return loginUser 当前登录用户的账号，可能为 null
     */
    @Nullable
    String getLoginUser();

    /**
     * 获取登录状态
     *
     * @return V2NIMLoginStatus 登录状态
     */
    V2NIMLoginStatus getLoginStatus();

    /**
     * 获取连接状态
     *
     * @return V2NIMConnectStatus 连接状态
     */
    V2NIMConnectStatus getConnectStatus();

    /**
     * 获取多端登录信息
     *
     * @return V2NIMLoginClient 多端登录信息列表
     */
    List<V2NIMLoginClient> getLoginClients();

    /**
     * 获取当前客户端登录信息
     *
     * @return V2NIMLoginClient 当前客户端登录信息
     */
    V2NIMLoginClient getCurrentLoginClient();

    /**
     * 登录
     *
     * @param account 账号
     * @param token   用户 token
     * @param option  登录配置项
     * @param success 成功回调
     * @param failure 失败回调
     */
    void login(String account, String token, V2NIMLoginOption option, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 登出
     *
     * @param success 成功回调
     * @param failure 失败回调
     */
    void logout(V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 踢掉其他端的登录
     *
     * @param client  被踢掉端的登录信息
     * @param success 成功回调
     * @param failure 失败回调
     */
    void kickOffline(V2NIMLoginClient client, V2NIMSuccessCallback<Void> success, V2NIMFailureCallback failure);

    /**
     * 添加登录监听器
     *
     * @param listener 监听回调
     */
    void addLoginListener(V2NIMLoginListener listener);

    /**
     * 移除登录监听器
     *
     * @param listener 监听回调
     */
    void removeLoginListener(V2NIMLoginListener listener);

    /**
     * 添加登录细节的监听器
     *
     * @param listener 监听回调
     */
    void addLoginDetailListener(V2NIMLoginDetailListener listener);

    /**
     * 移除登录细节的监听器
     *
     * @param listener 监听回调
     */
    void removeLoginDetailListener(V2NIMLoginDetailListener listener);

    /**
     * 获取聊天室链接地址
     *
     * @param appKey  应用标识
     * @param success 成功回调
     * @param failure 失败回调
     */
    void getChatroomLinkAddress(String appKey, V2NIMSuccessCallback<List<String>> success, V2NIMFailureCallback failure);

    /**
     * 获取最后一次被踢的详细信息
     *
     * @return V2NIMKickedOfflineDetail 被踢的原因
     */
    @Nullable
    V2NIMKickedOfflineDetail getKickedOfflineDetail();

    /**
     * 获取数据同步的详细信息
     *
     * @return V2NIMDataSyncDetail 数据同步的详细信息列表
     */
    List<V2NIMDataSyncDetail> getDataSync();

    /**
     * 设置重连延迟提供者
     *
     * @param provider 重连延迟提供者
     */
    void setReconnectDelayProvider(V2NIMReconnectDelayProvider provider);

}
