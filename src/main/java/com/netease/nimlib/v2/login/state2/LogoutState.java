/*
 * Represents being logged out or disconnected, and records which path led here as a stage code
 * plus the matching response, error or disconnect reason, set only by the static factories. From
 * here, a login request becomes LoggingInState when the context approves it. A payload becomes
 * LoginWaitingState, and a failed protocol completion becomes a response-stage LogoutState. When
 * the context is a LoginStateMachine, the reported login status depends on the stage and the
 * mutable autoLogin flag. Nested DisconnectReason types describe why a connection dropped.
 */
package com.netease.nimlib.v2.login.state2;

import androidx.annotation.NonNull;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.error.ErrorSyncResult;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.event2.LoginStepEvent;
import com.netease.nimlib.v2.login.state.LoginStateMachine;
import com.netease.nimlib.v2.login.state.BaseLoginStateMachine;

import java.io.Serializable;

public class LogoutState<T extends LoginConfig> extends ConnectionStatusProvider<T> {

    /**
     * The only mutable field; it defaults to true and affects getLoginStatus for the
     * disconnect-reason and response stages.
     */
    private boolean autoLogin = true;

    // What led into the logged-out state
    public static final int LOGIN_FAILED_STAGE_INITIAL = 0;
    public static final int LOGIN_FAILED_STAGE_ERROR = 1;
    public static final int LOGIN_FAILED_STAGE_DISCONNECT_RESPONSE = 2;
    public static final int LOGIN_FAILED_STAGE_DISCONNECT_REASON = 3;
    public static final int LOGIN_FAILED_STAGE_RESPONSE = 4;

    /**
     * One of the LOGIN_FAILED_STAGE constants; each factory fills only the field that matches its
     * stage and leaves the rest null.
     */
    private final int stage;

    private final ErrorSyncResult error;

    private final BizResponse response;

    private final DisconnectReason disconnectReason;

    private final BizResponse disconnectResponse;

    private LogoutState(BaseLoginStateMachine<T> context, int stage, ErrorSyncResult error, BizResponse response,
            BizResponse disconnectResponse, DisconnectReason disconnectReason) {
        super(context, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED);
        this.stage = stage;
        this.error = error;
        this.response = response;
        this.disconnectResponse = disconnectResponse;
        this.disconnectReason = disconnectReason;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public int getStage() {
        return stage;
    }

    public ErrorSyncResult getError() {
        return error;
    }

    public BizResponse getResponse() {
        return response;
    }

    /**
     * The initial stage carries no cause at all and reports plain logout.
     */
    public static <T extends LoginConfig> LogoutState<T> ofInitial(BaseLoginStateMachine<T> context) {
        return new LogoutState<>(context, LOGIN_FAILED_STAGE_INITIAL, null, null, null, null);
    }

    public static <T extends LoginConfig> LogoutState<T> ofError(BaseLoginStateMachine<T> context, ErrorSyncResult error) {
        return new LogoutState<>(context, LOGIN_FAILED_STAGE_ERROR, error, null, null, null);
    }

    public static <T extends LoginConfig> LogoutState<T> ofResponse(BaseLoginStateMachine<T> context, BizResponse response) {
        return new LogoutState<>(context, LOGIN_FAILED_STAGE_RESPONSE, null, response, null, null);
    }

    public static <T extends LoginConfig> LogoutState<T> ofDisconnectResponse(BaseLoginStateMachine<T> context, BizResponse response) {
        return new LogoutState<>(context, LOGIN_FAILED_STAGE_DISCONNECT_RESPONSE, null, null, response, null);
    }

    public static <T extends LoginConfig> LogoutState<T> ofDisconnectReason(BaseLoginStateMachine<T> context, DisconnectReason reason) {
        return new LogoutState<>(context, LOGIN_FAILED_STAGE_DISCONNECT_REASON, null, null, null, reason);
    }

    @Override
    protected ConnectionStatusProvider<T> onLoginRequest(LoginEvent.LoginRequestEvent<T> event) {
        // The context decides, from the static retry timeout and the request flags, whether this
        // request may start a login; if not, the request is dropped and this state is kept.
        boolean defaultLoginInterval = context.shouldProcessLogin(event, BaseLoginStateMachine.getRetryTimeout(), event.getLoginByApi(), event.getAutoLogin());
        if (defaultLoginInterval) {
            // Only the login info and the two flags move on; needPreprocess and byRetry reach the
            // context check but are not stored in the new state.
            return new LoggingInState<>(context, event.getLoginInfo(), event.getLoginByApi(), event.getAutoLogin());
        } else {
            return this;
        }
    }

    /**
     * Serializable base for disconnect causes; it holds the throwable passed to its constructor as
     * given.
     */
    public static abstract class DisconnectReason implements Serializable {

        private final Throwable cause;

        protected DisconnectReason(Throwable cause) {
            this.cause = cause;
        }

        public Throwable getCause() {
            return cause;
        }

        public static class ErrorDisconnectReason extends DisconnectReason {

            public ErrorDisconnectReason(Throwable cause) {
                super(cause);
            }
        }


        /**
         * Adds an apiTimeout flag alongside the cause; toString shows both.
         */
        public static class TimeoutDisconnectReason extends DisconnectReason {

            private final boolean apiTimeout;

            public TimeoutDisconnectReason(Throwable cause, boolean apiTimeout) {
                super(cause);
                this.apiTimeout = apiTimeout;
            }

            public boolean getApiTimeout() {
                return apiTimeout;
            }

            @NonNull
            @Override
            public String toString() {
                return "TIMEOUT{" +
                        "apiTimeout=" + apiTimeout +
                        ", cause=" + getCause() +
                        '}';
            }
        }
    }

    @Override
    protected ConnectionStatusProvider<T> onProtocolDone(LoginStepEvent.ProtocolDoneEvent event) {
        BizResponse response = event.getResponse();
        // A success status leaves this state unchanged; any other code becomes a response-stage
        // LogoutState carrying that response.
        if (response.getStatusCode() != V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
            return ofResponse(context, response);
        }
        return this;
    }

    @Override
    protected ConnectionStatusProvider<T> onPayload(LoginStepEvent.PayloadEvent<T> event) {
        // Any payload leaves the logged-out state for LoginWaitingState, without asking the
        // context first.
        return new LoginWaitingState<>(context, event.getPayload());
    }

    @Override
    public void processEvent(ConnectionStatusProvider<T> prev, LoginEvent event) {
        context.onEnterLoggedOutState(prev, event, this);
    }

    @Override
    public V2NIMLoginStatus getLoginStatus() {
        // Only a LoginStateMachine context gets the stage-based status; for any other context this
        // reports the LOGOUT value set in the constructor.
        if (!(context instanceof LoginStateMachine)) {
            return super.getLoginStatus();
        }
        switch (stage) {
            case LOGIN_FAILED_STAGE_INITIAL:
            case LOGIN_FAILED_STAGE_ERROR:
            case LOGIN_FAILED_STAGE_DISCONNECT_RESPONSE:
                return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
            // Example: a disconnect-reason-stage state reports UNLOGIN while autoLogin is still
            // true; after setAutoLogin(false), the same state reports LOGOUT.
            case LOGIN_FAILED_STAGE_DISCONNECT_REASON:
            case LOGIN_FAILED_STAGE_RESPONSE:
                if (getAutoLogin()) {
                    return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_UNLOGIN;
                }
                return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT;
            default:
                return super.getLoginStatus();
        }
    }
}
