/*
 * Declares the events produced while a login attempt runs: start, connection established, protocol
 * response and completion, payload delivery, server response and disconnect. Each is a plain
 * immutable holder, and all of them also count as LoginEvent. The receiving state picks its
 * handler by runtime type in ConnectionStatusProvider.dispatchEvent.
 */
package com.netease.nimlib.v2.login.event2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.v2.login.state2.LogoutState;

public interface LoginStepEvent extends LoginEvent {

    class ProtocolResponseEvent implements LoginStepEvent {

        @NonNull
        private final BizResponse response;

        public ProtocolResponseEvent(@NonNull BizResponse response) {
            this.response = response;
        }
    }

    class StartEvent implements LoginStepEvent {

    }

    /**
     * Carries a value of the trigger's login info type; LogoutState reacts to it by moving to
     * LoginWaitingState, which holds this payload.
     */
    class PayloadEvent<T> implements LoginStepEvent {

        private final T payload;

        public PayloadEvent(T payload) {
            this.payload = payload;
        }

        public T getPayload() {
            return payload;
        }
    }

    /**
     * Base dispatch routes this to a private handler that always returns a LogoutState built from
     * the response, so no state subclass can override this transition.
     */
    class ResponseEvent implements LoginStepEvent {

        private final BizResponse response;

        public ResponseEvent(BizResponse response) {
            this.response = response;
        }

        public BizResponse getResponse() {
            return response;
        }
    }

    /**
     * Signals that the login protocol exchange finished; LogoutState treats a non-success status
     * code in the response as a failed login and keeps that response.
     */
    class ProtocolDoneEvent implements LoginStepEvent {

        @NonNull
        private final BizResponse response;

        @Nullable
        private final RemoteAddress linkAddress;

        public ProtocolDoneEvent(@NonNull BizResponse response, @Nullable RemoteAddress linkAddress) {
            this.response = response;
            this.linkAddress = linkAddress;
        }

        @NonNull
        public BizResponse getResponse() {
            return response;
        }

        @Nullable
        public RemoteAddress getLinkAddress() {
            return linkAddress;
        }

        @NonNull
        @Override
        public String toString() {
            return "LOGIN_PROTOCOL_DONE{" +
                    "response=" + response +
                    "linkAddress=" + linkAddress +
                    '}';
        }
    }

    class ConnectedEvent implements LoginStepEvent {

    }

    /**
     * Dispatch sends this to onDisconnect, whose base version turns the reason into a
     * disconnect-reason-stage LogoutState; that handler does not read the link address.
     */
    class DisconnectEvent implements LoginStepEvent {

        private final LogoutState.DisconnectReason reason;

        @Nullable
        private final RemoteAddress linkAddress;

        public DisconnectEvent(LogoutState.DisconnectReason reason, @Nullable RemoteAddress linkAddress) {
            this.reason = reason;
            this.linkAddress = linkAddress;
        }

        public LogoutState.DisconnectReason getReason() {
            return reason;
        }

        @Nullable
        public RemoteAddress getLinkAddress() {
            return linkAddress;
        }

        @NonNull
        @Override
        public String toString() {
            return "DISCONNECT{" +
                    "reason=" + reason +
                    "linkAddress=" + linkAddress +
                    '}';
        }
    }
}
