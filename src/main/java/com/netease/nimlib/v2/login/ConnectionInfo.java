/*
 * Holds one login's account, token and optional login option. It answers the connection settings
 * from the option, and falls back to fixed defaults when the option or a field of it is null.
 * differsFrom compares account, token and effective auth type, so a new login can be told apart
 * from the previous one. toString hides the token unless debug logging is on.
 */
package com.netease.nimlib.v2.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.log.LogConfig;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

public class ConnectionInfo implements LoginConfig {
    private final String account;
    @NonNull
    private final String token;
    /**
     * May be null; every accessor that reads it checks for null first.
     */
    private final V2NIMLoginOption option;

    public ConnectionInfo(@NonNull String account, @NonNull String token, V2NIMLoginOption option) {
        this.account = account;
        this.token = token;
        this.option = option;
    }

    @NonNull
    public String getAccount() {
        return account;
    }

    @NonNull
    public String getToken() {
        return token;
    }

    public V2NIMLoginOption getOption() {
        return option;
    }

    @NonNull
    public V2NIMLoginAuthType getAuthType() {
        // A missing option and an option without an auth type both resolve to the default type, so
        // two infos that differ only in that way compare equal in differsFrom.
        if (option == null) return V2NIMLoginAuthType.V2NIM_LOGIN_AUTH_TYPE_DEFAULT;
        if (option.getAuthType() == null) return V2NIMLoginAuthType.V2NIM_LOGIN_AUTH_TYPE_DEFAULT;
        return option.getAuthType();
    }

    @Override
    public long getTimeout() {
        // In milliseconds: the fallback of 1000 * 60 is one minute.
        if (option == null) return 1000 * 60;
        if (option.getTimeout() == null) return 1000 * 60;
        return option.getTimeout();
    }

    @Override
    public int getRetryCount() {
        // Three retries when neither the option nor its retry count is set.
        if (option == null) return 3;
        if (option.getRetryCount() == null) return 3;
        return option.getRetryCount();
    }

    public boolean isOfflineMode() {
        // Offline mode is on only when the option exists and its flag is explicitly true; a null
        // flag counts as false.
        return getOption() != null && getOption().getOfflineMode() != null && getOption().getOfflineMode();
    }

    @Override
    public String toString() {
        if (LogConfig.isDebugMode()) {
            return "V2IMLoginInfo{" +
                    "account='" + account + '\'' +
                    ", token='" + token + '\'' +
                    ", option=" + option +
                    '}';
        } else {
            // The token is replaced by asterisks, so non-debug logs never carry it.
            return "V2IMLoginInfo{" +
                    "account='" + account + '\'' +
                    ", token='******" + '\'' +
                    ", option=" + option +
                    '}';
        }
    }

    /**
     * 是否跟连接配置信息有差异（比如token是更新/账号类型变化等）
     */
    @Override
    public boolean differsFrom(LoginConfig old) {
        // With no previous config there is nothing to compare against, and that case is reported
        // as unchanged.
        if (old == null) return false;
        // A previous config of any other LoginConfig type always counts as different.
        if (!(old instanceof ConnectionInfo)) return true;
        ConnectionInfo oldInfo = (ConnectionInfo) old;
        if (!TextUtils.equals(oldInfo.getAccount(), getAccount())) return true;
        if (!TextUtils.equals(oldInfo.getToken(), getToken())) return true;
        // authType 改变也属于 login info 改变
        if (oldInfo.getAuthType() != getAuthType()) return true;
        return false;
    }
}
