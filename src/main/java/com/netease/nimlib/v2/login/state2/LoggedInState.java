/*
 * Represents a completed login, reporting logged-in and connected. It keeps the login response,
 * the two request flags and the link address so the context's entry callback can read them. A
 * reset ends in an error LogoutState via onUnhandledEvent. Disconnects and responses are handled
 * by the base dispatch, and every other event keeps this state.
 */
package com.netease.nimlib.v2.login.state2;

import androidx.annotation.Nullable;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.state.BaseLoginStateMachine;

public class LoggedInState<T extends LoginConfig> extends ConnectionStatusProvider<T> {

    private final BizResponse loginResponse;
    private final boolean loginByApi;
    private final boolean autoLogin;

    @Nullable
    private final RemoteAddress linkAddress;

    public LoggedInState(BaseLoginStateMachine<T> context, BizResponse loginResponse,
            boolean loginByApi, boolean autoLogin, @Nullable RemoteAddress linkAddress) {
        super(context, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED);
        this.loginResponse = loginResponse;
        this.loginByApi = loginByApi;
        this.autoLogin = autoLogin;
        this.linkAddress = linkAddress;
    }

    @Override
    protected ConnectionStatusProvider<T> onReset(LoginEvent.ResetEvent event) {
        return onUnhandledEvent(event, false, true);
    }

    public BizResponse getLoginResponse() {
        return loginResponse;
    }

    public boolean getLoginByApi() {
        return loginByApi;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    @Nullable
    public RemoteAddress getLinkAddress() {
        return linkAddress;
    }

    @Override
    public void processEvent(ConnectionStatusProvider<T> prev, LoginEvent event) {
        context.onEnterLoggedInState(prev, event, this);
    }
}
