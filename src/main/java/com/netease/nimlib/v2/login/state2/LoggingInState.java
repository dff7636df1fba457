/*
 * Represents a login in progress, reporting logging-in and connecting, and also builds the login
 * packet for a connection. The start time is taken at construction, so the connected handler can
 * log how long connecting took before it moves to LoginConnectedState with the same login info and
 * flags. A reset ends in an error LogoutState. buildLoginPacket is static and returns either a
 * filled packet with a success code or a null packet with a failure code.
 */
package com.netease.nimlib.v2.login.state2;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nimlib.Config;
import com.netease.nimlib.push.PushHelper;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.v2.login.ConnectionInfo;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.event2.LoginStepEvent;
import com.netease.nimlib.v2.login.state.BaseLoginStateMachine;

public class LoggingInState<T extends LoginConfig> extends ConnectionStatusProvider<T> {

    private final T info;
    private final boolean loginByApi;
    private final boolean autoLogin;
    private final long startTime;

    public LoggingInState(BaseLoginStateMachine<T> context, T info, boolean loginByApi, boolean autoLogin) {
        super(context, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTING);
        this.info = info;
        this.loginByApi = loginByApi;
        this.autoLogin = autoLogin;
        // Taken when the state is created, so the logged cost covers everything from entering this
        // state until the connected event.
        this.startTime = AsyncUtils.currentTimeMillis();
    }

    @Override
    protected ConnectionStatusProvider<T> onReset(LoginEvent.ResetEvent event) {
        return onUnhandledEvent(event, true, false);
    }

    @Override
    protected ConnectionStatusProvider<T> onConnected(LoginStepEvent.ConnectedEvent event) {
        long currentTimeMillis = AsyncUtils.currentTimeMillis();
        Logger.d("V2LoginStateConnecting", String.format("CONNECTED cost: %s = %s - %s",
                currentTimeMillis - startTime, currentTimeMillis, startTime));
        // Example: a start at 1000 ms and a connect at 1350 ms log a cost of 350.
        return new LoginConnectedState<>(context, info, loginByApi, autoLogin);
    }

    /**
     * The first element of the pair is null whenever the second is not the success code, so
     * callers must check the code before using the packet.
     */
    public static @NonNull Pair<PushPacket, V2NIMErrorCode> buildLoginPacket(Context context, boolean reconnect, ConnectionInfo connectionInfo) {
        if (connectionInfo == null) {
            return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
        }

        PushPacket packet = new PushPacket();
        PushHelper.fillCommonFields(packet, context, reconnect);
        // The custom client type is written only when one is configured; otherwise key 39 is left
        // out of the packet.
        if (Config.getOptions().customClientType != null) {
            packet.put(39, Config.getOptions().customClientType.intValue());
        }

        String appAccount = connectionInfo.getAccount();
        packet.put(19, appAccount);
        // The static token is stored first; the dynamic and third-party branches overwrite key
        // 1000 with a provider token.
        packet.put(1000, connectionInfo.getToken());
        Logger.i("V2LoginStateConnecting", String.format("appAccount:%s", appAccount));

        V2NIMLoginOption option = connectionInfo.getOption();
        // Key 116 gets the provider's extension for this account, or null when there is no option
        // or no extension provider; an exception from the provider is not caught here.
        packet.put(116, option == null || option.getLoginExtensionProvider() == null ? null : option.getLoginExtensionProvider().getLoginExtension(appAccount));


        V2NIMLoginAuthType authType = connectionInfo.getAuthType();
        packet.put(115, authType.getValue());
        Logger.d("V2LoginStateConnecting", String.format("authType:%s", authType.getValue()));
        // Each auth type has its own validity rule; an unknown type yields an invalid-parameter
        // result even though the packet is already filled.
        switch (authType) {
            case V2NIM_LOGIN_AUTH_TYPE_DEFAULT: {
                return connectionInfo.getToken() == null ? new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER) : new Pair<>(packet, V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS);
            }
            // A missing token provider is a parameter error, while a provider that throws or
            // returns null is reported as a callback failure, after the exception is logged.
            case V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN: {
                if (option == null || option.getTokenProvider() == null) {
                    return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
                }
                String token = null;
                try {
                    token = option.getTokenProvider().getToken(appAccount);
                } catch (Exception e) {
                    Logger.e("V2LoginStateConnecting", "getToken", e);
                }

                if (token == null) {
                    return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
                }

                packet.put(1000, token);
                return new Pair<>(packet, V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS);
            }
            case V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY: {
                // Without any provider the static token from the connection info is used
                if (option == null || (option.getTokenProvider() == null && option.getLoginExtensionProvider() == null)) {
                    return connectionInfo.getToken() == null ? new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER) : new Pair<>(packet, V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS);
                }
                // A configured token provider must yield a non-null token, or the callback failure
                // code is returned; with no token provider, the static token stays in place even
                // if it is null.
                if (option.getTokenProvider() != null) {
                    String token = null;
                    try {
                        token = option.getTokenProvider().getToken(appAccount);
                    } catch (Exception e) {
                        Logger.e("V2LoginStateConnecting", "getToken", e);
                    }

                    if (token == null) {
                        return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
                    }

                    packet.put(1000, token);
                }

                // The extension provider is asked a second time here; unlike the unconditional put
                // above, a null extension now fails the build with the callback failure code.
                if (option.getLoginExtensionProvider() != null) {
                    String loginExt = option.getLoginExtensionProvider().getLoginExtension(appAccount);
                    if (loginExt == null) {
                        return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED);
                    }

                    packet.put(116, loginExt);
                }

                return new Pair<>(packet, V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS);
            }
            default: {
                return new Pair<>(null, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            }
        }
    }

    @Override
    public void processEvent(ConnectionStatusProvider<T> prev, LoginEvent event) {
        context.onEnterConnectingState(prev, event, this);
    }

}
