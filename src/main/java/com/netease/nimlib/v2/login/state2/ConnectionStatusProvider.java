/*
 * Base of the login states. Each instance reports a login status and a connection status, and
 * reacts to an event by returning the next state, which may be itself. dispatchEvent picks a
 * handler by the event's runtime type. The defaults keep the current state, except that any server
 * response or disconnect ends in a LogoutState. A subclass overrides only the handlers for events
 * it accepts, and implements processEvent to tell the shared context it was entered.
 */
package com.netease.nimlib.v2.login.state2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.event2.LoginStepEvent;
import com.netease.nimlib.v2.login.state.BaseLoginStateMachine;

public abstract class ConnectionStatusProvider<T extends LoginConfig> {

    /**
     * Shared state machine that every state reads and that each successor state is built with,
     * passed along unchanged.
     */
    protected BaseLoginStateMachine<T> context;

    protected V2NIMLoginStatus loginStatus;

    protected V2NIMConnectStatus connectStatus;

    protected ConnectionStatusProvider(BaseLoginStateMachine<T> context,
            V2NIMLoginStatus loginStatus, V2NIMConnectStatus connectStatus) {
        this.context = context;
        this.loginStatus = loginStatus;
        this.connectStatus = connectStatus;
    }

    protected ConnectionStatusProvider<T> onLoginRequest(LoginEvent.LoginRequestEvent<T> event) {
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return getClass().getSimpleName() + "(loginStatus=" + loginStatus + ", connectStatus=" + connectStatus + ")";
    }

    protected ConnectionStatusProvider<T> onReset(LoginEvent.ResetEvent event) {
        return this;
    }

    protected ConnectionStatusProvider<T> onConnected(LoginStepEvent.ConnectedEvent event) {
        return this;
    }


    protected ConnectionStatusProvider<T> onProtocolDone(LoginStepEvent.ProtocolDoneEvent event) {
        return this;
    }
    protected ConnectionStatusProvider<T> onProtocolResponse(LoginStepEvent.ProtocolResponseEvent event) {
        return this;
    }

    protected ConnectionStatusProvider<T> onStart(LoginStepEvent.StartEvent event) {
        return this;
    }

    protected ConnectionStatusProvider<T> onPayload(LoginStepEvent.PayloadEvent<T> event) {
        return this;
    }

    /**
     * Disconnect and response events go to handlers that always return a LogoutState; an event of
     * any type not listed is logged as rejected and the current state is kept.
     */
    public final ConnectionStatusProvider<T> dispatchEvent(LoginEvent event) {
        if (event instanceof LoginStepEvent.DisconnectEvent) {
            return onDisconnect((LoginStepEvent.DisconnectEvent) event);
        } else if (event instanceof LoginStepEvent.ResponseEvent) {
            return onResponse((LoginStepEvent.ResponseEvent) event);
        } else if (event instanceof LoginEvent.LoginRequestEvent) {
            return onLoginRequest((LoginEvent.LoginRequestEvent<T>) event);
        } else if (event instanceof LoginEvent.ResetEvent) {
            return onReset((LoginEvent.ResetEvent) event);
        } else if (event instanceof LoginStepEvent.ConnectedEvent) {
            return onConnected((LoginStepEvent.ConnectedEvent) event);
        } else if (event instanceof LoginStepEvent.ProtocolDoneEvent) {
            return onProtocolDone((LoginStepEvent.ProtocolDoneEvent) event);
        } else if (event instanceof LoginStepEvent.ProtocolResponseEvent) {
            return onProtocolResponse((LoginStepEvent.ProtocolResponseEvent) event);
        } else if (event instanceof LoginStepEvent.PayloadEvent) {
            return onPayload((LoginStepEvent.PayloadEvent<T>) event);
        } else if (event instanceof LoginStepEvent.StartEvent) {
            return onStart((LoginStepEvent.StartEvent) event);
        } else {
            Log.w("V2LoginState", String.format("sendEvent to super [State:%s Event:%s] --- reject", this, event));
            return this;
        }
    }

    private @NonNull ConnectionStatusProvider<T> onResponse(LoginStepEvent.ResponseEvent event) {
        return LogoutState.ofDisconnectResponse(context, event.getResponse());
    }

    public @NonNull ConnectionStatusProvider<T> onDisconnect(LoginStepEvent.DisconnectEvent event) {
        return LogoutState.ofDisconnectReason(context, event.getReason());
    }

    /**
     * Calls context.reset() before returning an error-stage LogoutState with no error object;
     * states use this for events they cannot continue from, such as a reset.
     */
    protected ConnectionStatusProvider<T> onUnhandledEvent(LoginEvent event, boolean reset, boolean logout) {
        context.reset();
        return LogoutState.ofError(context, null);
    }

    public V2NIMConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public V2NIMLoginStatus getLoginStatus() {
        return loginStatus;
    }

    /**
     * Called on the new state with the state it replaced and the event that caused the change;
     * each subclass forwards these to its own entry callback on the context.
     */
    public abstract void processEvent(ConnectionStatusProvider<T> prev, LoginEvent event);
}
