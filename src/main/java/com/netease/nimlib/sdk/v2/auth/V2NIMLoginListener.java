package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginClientChange;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMLoginClient;

import java.util.List;

/**
 * 登录、登出用户监听回调
 *
 */
public interface V2NIMLoginListener {
    /**
     * 用户被踢下线的通知
     *
     * @param detail 被踢原因详情
     */
    void onKickedOffline(V2NIMKickedOfflineDetail detail);

    /**
     * 账号登录状态的通知
     *
     * @param status 当前的登录状态
     */
    void onLoginStatus(V2NIMLoginStatus status);

    /**
     * 账号登录失败的通知
     *
     * @param error 登录失败错误原因
     */
    void onLoginFailed(V2NIMError error);

    /**
     * 多端同步 变化通知
     *
     * @param change  变化类型
     * @param clients 多端同步 各个端的登录信息列表
     */
    void onLoginClientChanged(V2NIMLoginClientChange change, List<V2NIMLoginClient> clients);

}
