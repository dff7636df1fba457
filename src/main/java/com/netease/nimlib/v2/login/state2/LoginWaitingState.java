package com.netease.nimlib.v2.login.state2;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginInfo;
import com.netease.nimlib.v2.login.state.LoginStateMachine2;
import com.netease.nimlib.v2.login.machine.event.ConnectionEvents;
import com.netease.nimlib.v2.login.machine.event.LoginEvent;

/**
 * Login state that holds the connection while waiting to retry. It reports the status as logging
 * in and the connection as waiting.
 */
public class LoginWaitingState<T extends LoginInfo> extends ConnectionStatusProvider<T> {

    private final T connection;

    public LoginWaitingState(LoginStateMachine2<T> stateMachine, T connection) {
        super(stateMachine, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_WAITING);
        this.connection = connection;
    }

    @Override
    protected ConnectionStatusProvider<T> handleConnected(LoginEvent.ConnectedEvent event) {
        return handleDefault(event, true, false);
    }

    @Override
    protected ConnectionStatusProvider<T> handleReconnect(ConnectionEvents.Reconnect event) {
        // The give-up check runs before every reconnect attempt, so the retry timeout is checked
        // each time a retry starts.
        stateMachine.shouldGiveUp(LoginStateMachine2.getRetryTimeout(), false, true, false);
        // The new connecting state gets the same connection, with forceRelogin false and restoring
        // true.
        return new LoginConnectingState<>(stateMachine, connection, false, true);
    }

    @Override
    public void handleEvent(ConnectionStatusProvider<T> previous, LoginEvent event) {
        stateMachine.onTransition(previous, event, this);
    }
}
