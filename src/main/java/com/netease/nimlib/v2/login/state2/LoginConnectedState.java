/*
 * Models the login step after the link connects and before the login protocol answers, reporting
 * login status LOGINING with connect status CONNECTED. It keeps the connection and the
 * forceRelogin and restoring flags so it can pass them on. A protocol-done event moves it to
 * LoggedInState on success, or otherwise to a LogoutState built from the response. Entering the
 * state notifies the context through onEnterLoggingInState.
 */
package com.netease.nimlib.v2.login.state2;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.state.BaseLoginStateMachine;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.event2.LoginStepEvent;

public class LoginConnectedState<T extends LoginConfig> extends ConnectionStatusProvider<T> {

    private final T connection;
    private final boolean forceRelogin;
    private final boolean restoring;

    public LoginConnectedState(BaseLoginStateMachine<T> stateMachine, T connection, boolean forceRelogin, boolean restoring) {
        super(stateMachine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED);
        this.connection = connection;
        this.forceRelogin = forceRelogin;
        this.restoring = restoring;
    }

    @Override
    protected ConnectionStatusProvider<T> onConnected(LoginStepEvent.ConnectedEvent event) {
        // A second connected event does not change the state here. It goes to onUnhandledEvent
        // with the flags true and false.
        return onUnhandledEvent(event, true, false);
    }

    public T getConnection() {
        return connection;
    }

    public boolean isRestoring() {
        return restoring;
    }

    @Override
    protected ConnectionStatusProvider<T> onProtocolDone(LoginStepEvent.ProtocolDoneEvent event) {
        BizResponse response = event.getResponse();
        // Any code other than the success code ends in a LogoutState made from the same response.
        if (response.getStatusCode() == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
            // Only a code equal to the success code leads to logged-in. The forceRelogin and
            // restoring flags pass through unchanged, and the link address comes from the event.
            return new LoggedInState<>(context, response, forceRelogin, restoring, event.getLinkAddress());
        } else {
            return LogoutState.ofResponse(context, response);
        }
    }

    @Override
    public void processEvent(ConnectionStatusProvider<T> previous, LoginEvent event) {
        context.onEnterLoggingInState(previous, event, this);
    }
}
