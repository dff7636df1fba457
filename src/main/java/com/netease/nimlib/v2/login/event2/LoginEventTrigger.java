/*
 * Turns each login callback into a LoginEvent object and hands it to the single abstract
 * handleEvent, which a subclass implements to drive the state machine. None of these methods keeps
 * state or looks at results; each builds its event and forwards it.
 */
package com.netease.nimlib.v2.login.event2;

import androidx.annotation.NonNull;

import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.net.lbs.RemoteAddress;
import com.netease.nimlib.v2.login.state2.LogoutState;

public abstract class LoginEventTrigger<T> {

    // Login requests fired from here always ask for preprocessing
    public final void login(T t, boolean loginByApi, boolean autoLogin, boolean byRetry) {
        handleEvent(new LoginEvent.LoginRequestEvent<>(t, loginByApi, autoLogin, true, byRetry));
    }

    public final void onProtocolResponse(BizResponse response) {
        handleEvent(new LoginStepEvent.ProtocolResponseEvent(response));
    }

    public final void onStart() {
        handleEvent(new LoginStepEvent.StartEvent());
    }

    public final void onReset() {
        handleEvent(new LoginEvent.ResetEvent());
    }

    public final void onConnected() {
        handleEvent(new LoginStepEvent.ConnectedEvent());
    }

    public final void onResponse(BizResponse response) {
        handleEvent(new LoginStepEvent.ResponseEvent(response));
    }

    public final void onPayload(T payload) {
        handleEvent(new LoginStepEvent.PayloadEvent<>(payload));
    }

    /**
     * Synchronized on the trigger instance, so concurrent disconnect notifications reach
     * handleEvent one at a time; the other methods take no lock, so this does not order
     * disconnects against other events.
     */
    public final synchronized void onDisconnect(LogoutState.DisconnectReason reason, RemoteAddress linkAddress) {
        Logger.d("V2LoginEventTrigger", String.format("onDisconnect %s", reason));
        handleEvent(new LoginStepEvent.DisconnectEvent(reason, linkAddress));
    }

    public final void onProtocolDone(@NonNull BizResponse response, RemoteAddress linkAddress) {
        handleEvent(new LoginStepEvent.ProtocolDoneEvent(response, linkAddress));
    }

    /**
     * Receives every event built above; the subclass decides how and on which state it is applied.
     */
    public abstract void handleEvent(LoginEvent event);
}
