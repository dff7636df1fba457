package com.netease.nimlib.sdk.v2.auth;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncState;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncType;

/**
 * 登录细节监听回调
 *
 */
public interface V2NIMLoginDetailListener {
    /**
     * 连接失败的通知
     *
     * @param error 连接失败错误原因
     */
    void onConnectFailed(V2NIMError error);

    /**
     * 断开连接通知
     *
     * @param error 断开原因
     */
    void onDisconnected(V2NIMError error);

    /**
     * 连接状态通知
     *
     * @param status 当前连接状态
     */
    void onConnectStatus(V2NIMConnectStatus status);

    /**
     * 数据同步状态回调
     *
     * @param type  数据同步类型
     * @param state 数据同步状态
     * @param error 数据同步失败的错误码及原因
     */
    void onDataSync(V2NIMDataSyncType type, V2NIMDataSyncState state, V2NIMError error);

}
