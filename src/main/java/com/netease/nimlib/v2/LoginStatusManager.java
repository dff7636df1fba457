/*
 * Reports login and connection status by delegating to a ConnectionStatusProvider passed to
 * setStatusProvider. Until one is set, or after it is set to null, the getters report LOGOUT and
 * DISCONNECTED.
 */
package com.netease.nimlib.v2;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.ConnectionInfo;
import com.netease.nimlib.v2.login.state2.ConnectionStatusProvider;

/**
 * 用于管理登录状态和连接状态
 */
public class LoginStatusManager {
    private static final LoginStatusManager INSTANCE = new LoginStatusManager();

    /**
     * Each getter reads this field into a local once, so its null check and its call use the same
     * provider.
     */
    private ConnectionStatusProvider<ConnectionInfo> statusProvider = null;

    public static LoginStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * 设置状态提供者
     */
    public void setStatusProvider(ConnectionStatusProvider<ConnectionInfo> provider) {
        // Accepts null, which returns both getters to their default statuses.
        statusProvider = provider;
    }

    public ConnectionStatusProvider<ConnectionInfo> getStatusProvider() {
        return statusProvider;
    }

    /**
     * 获取当前登录状态
     */
    @NonNull
    public V2NIMLoginStatus getLoginStatus() {
        ConnectionStatusProvider<ConnectionInfo> provider = statusProvider;
        if (provider == null) {
            return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
        }
        return provider.getLoginStatus();
    }

    /**
     * 获取当前连接状态
     */
    @NonNull
    public V2NIMConnectStatus getConnectStatus() {
        ConnectionStatusProvider<ConnectionInfo> provider = statusProvider;
        if (provider == null) {
            return V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED;
        }
        return provider.getConnectStatus();
    }

}
