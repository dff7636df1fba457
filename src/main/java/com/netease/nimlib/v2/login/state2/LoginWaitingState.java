/*
 * Models waiting before a reconnect attempt, reporting login status LOGINING with connect status
 * WAITING, and holds the connection to reuse. A start event turns it into a LoggingInState for
 * that connection. Entering the state calls onEnterWaitingToReconnectState on the context.
 */
package com.netease.nimlib.v2.login.state2;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.state.BaseLoginStateMachine;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.event2.LoginStepEvent;

public class LoginWaitingState<T extends LoginConfig> extends ConnectionStatusProvider<T> {

    private final T connection;

    public LoginWaitingState(BaseLoginStateMachine<T> stateMachine, T connection) {
        super(stateMachine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_WAITING);
        this.connection = connection;
    }

    @Override
    protected ConnectionStatusProvider<T> onConnected(LoginStepEvent.ConnectedEvent event) {
        // A connected event while waiting goes to onUnhandledEvent instead of changing the state.
        return onUnhandledEvent(event, true, false);
    }

    @Override
    protected ConnectionStatusProvider<T> onStart(LoginStepEvent.StartEvent event) {
        // The context's shouldGiveUp is called with the retry timeout from BaseLoginStateMachine.
        // The transition below does not depend on its result.
        context.shouldGiveUp(BaseLoginStateMachine.getRetryTimeout(), false, true, false);
        // The new logging-in state gets the same connection, with loginByApi false and autoLogin
        // true.
        return new LoggingInState<>(context, connection, false, true);
    }

    @Override
    public void processEvent(ConnectionStatusProvider<T> previous, LoginEvent event) {
        context.onEnterWaitingToReconnectState(previous, event, this);
    }
}
