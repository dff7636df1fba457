/*
 * Drives the V2 login lifecycle by filling in the hooks of a base login state machine. Login
 * requests become connection attempts over a TCP, WebSocket or QUIC link, and the login packet is
 * then sent on that link. Entering the connecting, logged-in and logged-out states fans out to
 * event dispatch, reporting, link bookkeeping and cached login data. State shared with the base
 * class (the current connection, current state, retry counter, auto-retry flag and LBS-change
 * flag) is read and written here, and the methods that change it are synchronized. Logging out,
 * being kicked out and changing login info all clear the cached login data through one private
 * reset routine.
 */
package com.netease.nimlib.v2.login.state;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.Config;
import com.netease.nimlib.LinkInfo;
import com.netease.nimlib.LoginCache;
import com.netease.nimlib.SdkSetup;
import com.netease.nimlib.abtest.AbTest;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.LoginSettings;
import com.netease.nimlib.biz.dispatch.ResponseDispatcher;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.callback.LinkCallback;
import com.netease.nimlib.env.Environment;
import com.netease.nimlib.event.EventDispatcher;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.net.trace.TraceManager;
import com.netease.nimlib.push.SyncConfigHolder;
import com.netease.nimlib.push.link.QuicLinkManager;
import com.netease.nimlib.push.link.WebSocketLinkManager;
import com.netease.nimlib.push.net.NetConnection;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.property.PushPacket;
import com.netease.nimlib.push.protocol.response.LoginAck;
import com.netease.nimlib.push.protocol.response.PacketMessage;
import com.netease.nimlib.report.LinkReporter;
import com.netease.nimlib.report.ReportFactory;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.report.extension.ReportExtension;
import com.netease.nimlib.report.model.ReportReason;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.util.SdkRuntime;
import com.netease.nimlib.v2.ErrorCodeCodec;
import com.netease.nimlib.v2.LoginClientCache;
import com.netease.nimlib.v2.LoginDataSyncManager;
import com.netease.nimlib.v2.conversation.request.DisconnectRequest;
import com.netease.nimlib.v2.conversation.request.PingRequest;
import com.netease.nimlib.v2.conversation.response.KickOutResponse;
import com.netease.nimlib.v2.login.ConnectionInfo;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.ReconnectKeeper;
import com.netease.nimlib.v2.login.ReconnectStrategy;
import com.netease.nimlib.v2.login.Reconnectable;
import com.netease.nimlib.v2.login.connect.ConnectTimeoutChecker;
import com.netease.nimlib.v2.login.model.KickedOfflineDetailImpl;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.event2.LoginStepEvent;
import com.netease.nimlib.v2.login.state2.ConnectionStatusProvider;
import com.netease.nimlib.v2.login.state2.LoginConnectedState;
import com.netease.nimlib.v2.login.state2.LoggingInState;
import com.netease.nimlib.v2.login.state2.LoggedInState;
import com.netease.nimlib.v2.login.state2.LogoutState;
import com.netease.nimlib.v2.login.state2.LoginWaitingState;
import com.netease.nimlib.v2.error.ErrorSyncResult;

/**
 * Every typed hook casts the generic LoginConfig to ConnectionInfo, so the base machine must hand
 * in ConnectionInfo instances or a ClassCastException is thrown.
 */
public class LoginStateMachine extends BaseLoginStateMachine {

    public LoginStateMachine(Context context, LoginStateListener loginStateListener) {
        super(context, loginStateListener);
    }

    /**
     * Clears each cached trace of the current login: the SDK account/token cache, the persisted
     * login flag, the client cache and the data-sync state. The current login info is captured
     * first and passed to setLoginState(false, ...).
     */
    private synchronized void resetLoginState() {
        ConnectionInfo connectionInfo = (ConnectionInfo) getLoginInfo();
        updateSdkLoginInfo(null);
        LoginSettings.setLoginState(false, connectionInfo);
        LoginClientCache.getInstance().reset();
        LoginDataSyncManager.getSharedInstance().clear();
    }

    /**
     * Builds a log fragment that pairs the attempt counter with the retry ceiling. For example,
     * connectingCount 2 and getRetryCount() 3 give "loginRetryCount(2) loginRetryCountMax(3)". A
     * missing login info is spelled out instead of being dereferenced.
     */
    private String describeRetryCount() {
        ConnectionInfo loginInfo = (ConnectionInfo) getLoginInfo();
        if (loginInfo != null) {
            return "loginRetryCount(" + connectingCount + ") loginRetryCountMax(" + loginInfo.getRetryCount() + ")";
        } else {
            return "loginRetryCount(" + connectingCount + ") loginRetryCountMax( loginInfo is null )";
        }
    }

    /**
     * Entry point for an API login; it goes through startLogin, so any stored kick-out detail is
     * cleared before connecting.
     */
    @Override
    public void onLoginRequest(LoginConfig loginData) {
        startLogin((ConnectionInfo) loginData);
    }

    /**
     * Routes to the ConnectionInfo overload of attachConnection, which only adjusts the auto-retry
     * flag and does not attach a NetConnection.
     */
    @Override
    protected void handleOfflineLogin(LoginConfig loginData) {
        attachConnection((ConnectionInfo) loginData);
    }

    @Override
    protected Object getLoginParams() {
        return null;
    }

    /**
     * Reconnection is blocked whenever the stored settings forbid automatic login.
     */
    @Override
    protected boolean isReconnectBlocked() {
        return !LoginSettings.canAutoLogin();
    }

    /**
     * Returns the data-sync level chosen in the login option, or null when there is no login info
     * or no option, so callers must handle null.
     */
    public V2NIMDataSyncLevel notifyLogin() {
        ConnectionInfo loginInfo = (ConnectionInfo) getLoginInfo();
        if (loginInfo != null && loginInfo.getOption() != null) {
            return loginInfo.getOption().getSyncLevel();
        }
        return null;
    }

    public boolean notifyLogout() {
        return getCurrentState() instanceof LoggingInState
                && getCurrentState() instanceof LoginConnectedState
                && getCurrentState() instanceof LoginWaitingState;
    }

    /**
     * The labels are fixed log text: loginByAPI shows isLoggingIn(), autoLoginByAPI shows
     * apiLogin, and loginRetryReason399 shows needChangeLbs.
     */
    @Override
    public String toString() {
        return "V2IMLoginStateMachine{loginInfo=" + getLoginInfo() +
                ", loginByAPI=" + isLoggingIn() +
                ", autoLoginByAPI=" + apiLogin +
                ", loginRetryReason399=" + needChangeLbs +
                ", loginRetryCount=" + connectingCount +
                '}';
    }

    /**
     * Tells the manager of the address's transport that this address failed. A null address, TCP,
     * or any other link type is ignored.
     */
    private void dispatchLinkConnect(LinkAddress linkAddress) {
        if (linkAddress == null) {
            return;
        }
        switch (linkAddress.getLinkType()) {
            case WEBSOCKET:
                WebSocketLinkManager.getInstance().onLinkFailed(linkAddress);
                break;
            case QUIC:
                QuicLinkManager.getInstance().onLinkFailed(linkAddress);
                break;
            default:
                break;
        }
    }

    /**
     * Bridges the generic hook to the typed overload, which clears cached login state before the
     * base class is notified.
     */
    @Override
    protected void notifyLoginInfoChanged(LoginConfig loginInfo, LoginConfig oldLoginInfo) {
        notifyLoginInfoChanged((ConnectionInfo) loginInfo, (ConnectionInfo) oldLoginInfo);
    }

    /**
     * The local autoRetry shadows the field of the same name. forceMode is true only when an
     * option exists and its force flag is non-null and true. For example, an option whose force
     * flag is null gives forceMode false, so autoRetry follows canAutoLogin(). A forced login
     * never auto-retries.
     */
    public void startLogin(ConnectionInfo connectionInfo) {
        boolean autoRetry;
        boolean forceMode = (connectionInfo.getOption() == null || connectionInfo.getOption().getForceMode() == null) ? false : connectionInfo.getOption().getForceMode();
        if (forceMode) {
            autoRetry = false;
        } else {
            autoRetry = LoginSettings.canAutoLogin();
        }
        // Drops the kick-out detail from the previous session, so a stale detail does not carry
        // over into this login.
        LoginDataSyncManager.getSharedInstance().setKickedOfflineDetail((V2NIMKickedOfflineDetail) null);
        login(connectionInfo, true, autoRetry, false);
    }

    /**
     * Each retry rebuilds and resends the login packet instead of reopening the link here.
     */
    @Override
    public void onLoginRetry(LoginConfig loginInfo, boolean isReconnect) {
        sendLoginPacket((ConnectionInfo) loginInfo, isReconnect);
    }

    @Override
    protected boolean handleLoggedIn(LoggedInState oldState, LoginConfig loginRequest) {
        return preprocessLoggedInEvent(oldState, (ConnectionInfo) loginRequest);
    }

    /**
     * Ordering: the caches are reset before the base class handles the change, so the base
     * notification runs after the old login data is gone.
     */
    protected void notifyLoginInfoChanged(ConnectionInfo loginInfo, ConnectionInfo oldLoginInfo) {
        resetLoginState();
        super.notifyLoginInfoChanged(loginInfo, oldLoginInfo);
    }

    /**
     * The base transition runs first; afterwards the attempt counters are logged and listeners
     * receive the connecting event.
     */
    @Override
    public void onEnterConnectingState(ConnectionStatusProvider oldState, LoginEvent loginEvent, LoggingInState newState) {
        super.onEnterConnectingState(oldState, loginEvent, newState);
        Logger.d("V2IMLoginStateMachine", "V2LoginStateConnecting " + describeRetryCount());
        EventDispatcher.onConnecting();
    }

    /**
     * On success, the link address just used is marked available with the LBS manager and the
     * TCP-fallback flag set in shouldGiveUp is cleared. connection must be non-null here because
     * its address is read without a check.
     */
    @Override
    public void onEnterLoggedInState(ConnectionStatusProvider oldState, LoginEvent loginEvent, LoggedInState newState) {
        super.onEnterLoggedInState(oldState, loginEvent, newState);
        Logger.d("V2IMLoginStateMachine", "V2LoginStateLoggedIn " + describeRetryCount());
        LbsManager.getInstance().markLinkAvailable(connection.getLinkAddress());
        SyncConfigHolder.getInstance().setFallbackToTcp(false);
        Logger.onLoggedIn();
    }

    @Override
    public void onEnterLoggingInState(ConnectionStatusProvider oldState, LoginEvent loginEvent, LoginConnectedState newState) {
        super.onEnterLoggingInState(oldState, loginEvent, newState);
    }

    @Override
    public void onEnterWaitingToReconnectState(ConnectionStatusProvider oldState, LoginEvent loginEvent, LoginWaitingState newState) {
        super.onEnterWaitingToReconnectState(oldState, loginEvent, newState);
    }

    /**
     * After the base handling, the address that carried the failed login is reported as failed to
     * its link manager.
     */
    @Override
    protected void onEnterLoggedOutByLoginFailed(LogoutState newState, @NonNull LoginStepEvent.ProtocolDoneEvent loginEvent) {
        super.onEnterLoggedOutByLoginFailed(newState, loginEvent);
        dispatchLinkConnect(loginEvent.getLinkAddress());
    }

    /**
     * The old state decides which event fires: leaving LoggingInState counts as a failed connect,
     * and any other state counts as a disconnect. Tracing and reporting happen only while the
     * device reports network connectivity. With no network, only the events and the log line are
     * produced.
     */
    @Override
    protected void onEnterLoggedOutByDisconnect(ConnectionStatusProvider oldState, LogoutState newState, @NonNull LoginStepEvent.DisconnectEvent loginEvent) {
        super.onEnterLoggedOutByDisconnect(oldState, newState, loginEvent);
        dispatchLinkConnect(loginEvent.getLinkAddress());
        LogoutState.DisconnectReason disconnectReason = loginEvent.getReason();
        boolean wasConnecting = oldState instanceof LoggingInState;
        if (wasConnecting) {
            EventDispatcher.onConnectFailed(disconnectReason.getCause());
        } else {
            EventDispatcher.onDisconnected(disconnectReason.getCause());
        }
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(context);
        Logger.d("V2IMLoginStateMachine", String.format("on connection broken, network connected %s, %s",
                Boolean.valueOf(isNetworkConnected), loginEvent.getReason()));
        if (isNetworkConnected) {
            // Error-type breaks are traced as connect failures. They are reported as a failed
            // connect when the old state was LoggingInState, and as a disconnect when it was
            // LoginConnectedState.
            if (disconnectReason instanceof LogoutState.DisconnectReason.ErrorDisconnectReason) {
                TraceManager.getInstance().onConnectFailed();
                if (wasConnecting) {
                    // The report extension is attached only when a cause and a connection both
                    // exist. It carries the cause text, the link address and the connect details.
                    if (loginEvent.getReason() != null && loginEvent.getReason().getCause() != null && connection != null) {
                        ReportExtension reportExtension = ReportFactory.getInstance().createExtension(loginEvent.getReason().getCause().toString(), connection.getLinkAddress(), connection.getConnectDetail());
                        ReportManager.getInstance().addExtension(reportExtension);
                    }
                    ReportManager.getInstance().reportLoginBreak(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode(), ReportReason.BROKEN);
                } else if (oldState instanceof LoginConnectedState) {
                    ReportManager.getInstance().reportLoginBreak(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(), ReportReason.BROKEN);
                } else {
                    Logger.d("V2IMLoginStateMachine", String.format("on connection broken, skip loginBreak as previousState: %s", oldState));
                }
            } else if (disconnectReason instanceof LogoutState.DisconnectReason.TimeoutDisconnectReason) {
                TraceManager.getInstance().onTimeout();
                ReportManager.getInstance().reportTimeout();
            }
        }
    }

    /**
     * Ordering: base handling, then the sync-config logout, then business listeners get the
     * state's error code and description (or SUCCESS with an empty description). After that a
     * CLOSE break is reported, and the cached login data is cleared last.
     */
    @Override
    protected void onEnterLoggedOutByLogout(LogoutState newState) {
        super.onEnterLoggedOutByLogout(newState);
        SyncConfigHolder.getInstance().onLoggedOut();
        if (newState.getError() != null) {
            BizDispatcher.getInstance().notifyLogout(newState.getError().getCode(), newState.getError().getDesc());
        } else {
            BizDispatcher.getInstance().notifyLogout(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode(), "");
        }
        ReportManager.getInstance().reportLoginBreak(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(), ReportReason.CLOSE);
        resetLoginState();
    }

    /**
     * Only a KickOutResponse yields a kick-out detail, which is both dispatched and stored for
     * data-sync consumers. Any other response still clears login state and notifies kick-out, but
     * without a detail. The stored detail stays until startLogin clears it.
     */
    @Override
    protected synchronized void onEnterLoggedOutByKickOut(LoginStepEvent.ResponseEvent loginEvent) {
        Logger.important("SDK on kick out, restart... " + loginEvent);
        SyncConfigHolder.getInstance().onLoggedOut();
        if (loginEvent.getResponse() instanceof KickOutResponse) {
            KickedOfflineDetailImpl kickoutInfo = new KickedOfflineDetailImpl(((KickOutResponse) loginEvent.getResponse()).getReason(),
                    ((KickOutResponse) loginEvent.getResponse()).getReasonDesc(),
                    ((KickOutResponse) loginEvent.getResponse()).getClientType(),
                    ((KickOutResponse) loginEvent.getResponse()).getCustomClientType());

            EventDispatcher.onKickout(kickoutInfo);
            LoginDataSyncManager.getSharedInstance().setKickedOfflineDetail(kickoutInfo);
        }
        resetLoginState();
        BizDispatcher.getInstance().notifyKickedOut();
    }

    /**
     * With changeLbs, the LBS-updating flag is raised and an A2Closure callback is registered
     * carrying the result code, app key and request timestamp. The change is recorded against the
     * account, and needChangeLbs is set both here and in LbsManager. The login info is cast and
     * dereferenced, so it must be non-null on this path.
     */
    @Override
    protected void onLoggedOutWithCode(LogoutState failedState, LoginStepEvent.ProtocolDoneEvent loginFailedEvent, int res, boolean changeLbs) {
        Logger.d("V2IMLoginStateMachine", "onEnterLoggedOutByLoginFailedTo399 " + changeLbs);
        if (changeLbs) {
            LoginCache.setLbsUpdating(true);
            Logger.d("V2IMLoginStateMachine", String.format("regUpdateResponse for RES_NEED_CHANGE_LBS %s", Boolean.valueOf(needChangeLbs)));
            long requestTime = AsyncUtils.getTimestamp();
            String appKey = Config.getAppKey();
            LbsManager.getInstance().addLbsResponseCallback(new A2Closure(this, res, appKey, requestTime));
            LoginCache.recordLbsChange(res, appKey, ((ConnectionInfo) getLoginInfo()).getAccount());
            needChangeLbs = true;
            LbsManager.getInstance().setNeedChangeLbs(true);
        } else {
            // Without an LBS change, the updating flag is still raised. The callback below lowers
            // it again when the next LBS response arrives, and the login then goes down the retry
            // path immediately.
            LoginCache.setLbsUpdating(true);
            LbsManager.getInstance().addLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback
                    () {
                @Override
                public void onGetLbsResponse(int resultFlag, String apiAddress) {
                    // Removing itself inside the callback makes it one-shot, so the flag is
                    // cleared once per registration.
                    LbsManager.getInstance().removeLbsResponseCallback(this);
                    LoginCache.setLbsUpdating(false);
                }
            });
            onEnterLoggedOutByLoginFailedToRetry(loginFailedEvent, false);
        }
    }

    /**
     * canRetry is false whenever the failure came back as a request response. Otherwise it depends
     * on canRetry(changeLbs). The original login response is forwarded to the UI path only when
     * changeLbs is set.
     */
    @Override
    protected void onEnterLoggedOutByLoginFailedToGiveUp(LogoutState oldState, LoginStepEvent.ProtocolDoneEvent loginEvent, boolean changeLbs, boolean isRequestResponse) {
        super.onEnterLoggedOutByLoginFailedToGiveUp(oldState, loginEvent, changeLbs, isRequestResponse);
        boolean canRetry = !isRequestResponse && canRetry(changeLbs);
        if (changeLbs) {
            sendLoginResponse(oldState.getResponse(), canRetry);
        }
        // loginEvent.getResponse() must be non-null here. Its status code drives both the link
        // bookkeeping and the failure event.
        int code = loginEvent.getResponse().getStatusCode();
        if (isRetryableErrorCode(code)) {
            // connection must be non-null when one of the listed codes arrives.
            LbsManager.getInstance().markLinkAvailable(connection.getLinkAddress());
        }
        // Every give-up on a login failure ends with a login-failed event that wraps the raw
        // status code.
        EventDispatcher.onLoginFailed(new ErrorSyncResult(code));
    }

    @Override
    protected void onEnterLoggedOutByLoginFailedToRetry(LoginStepEvent.ProtocolDoneEvent loginEvent, boolean isRequestResponse) {
        super.onEnterLoggedOutByLoginFailedToRetry(loginEvent, isRequestResponse);
    }

    /**
     * canRetry is false for direct logins; otherwise it follows canRetry(isRequestResponse). A
     * timeout maps to TIMEOUT for auto login and to PROTOCOL_TIMEOUT otherwise. An error whose
     * cause the checker recognises as a connect timeout maps to CONNECT_TIMEOUT. Any other error
     * maps to CONNECT_FAILED from LoggingInState and to DISCONNECTED from other states. Other
     * reason types send nothing.
     */
    @Override
    protected void onEnterLoggedOutByDisconnectToGiveUp(@NonNull ConnectionStatusProvider oldState, LogoutState newState, LogoutState.DisconnectReason disconnectReason, boolean isAutoLogin, boolean isRequestResponse, boolean isDirectLogin) {
        super.onEnterLoggedOutByDisconnectToGiveUp(oldState, newState, disconnectReason, isAutoLogin, isRequestResponse, isDirectLogin);
        boolean canRetry = !isDirectLogin && canRetry(isRequestResponse);
        if (disconnectReason instanceof LogoutState.DisconnectReason.TimeoutDisconnectReason) {
            if (isAutoLogin) {
                BizDispatcher.getInstance().notifyLoginFailed(V2NIMErrorCode.V2NIM_ERROR_CODE_TIMEOUT.getCode(), "", false, canRetry);
            } else {
                BizDispatcher.getInstance().notifyLoginFailed(V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode(), "", false, canRetry);
            }
        } else if (disconnectReason instanceof LogoutState.DisconnectReason.ErrorDisconnectReason) {
            if (ConnectTimeoutChecker.isTimeout(disconnectReason.getCause())) {
                BizDispatcher.getInstance().notifyLoginFailed(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_TIMEOUT.getCode(), "", false, canRetry);
            } else {
                BizDispatcher.getInstance().notifyLoginFailed(oldState instanceof LoggingInState ? V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode() : V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(), "", false, canRetry);
            }
        }
    }

    @Override
    protected void onEnterLoggedOutByDisconnectToRetry(ConnectionStatusProvider serverResponse, LogoutState.DisconnectReason disconnectReason, boolean z) {
        super.onEnterLoggedOutByDisconnectToRetry(serverResponse, disconnectReason, z);
    }

    /**
     * After the base attaches the link, the data-sync manager is pointed at the current state so
     * it reads connection status from there.
     */
    @Override
    public synchronized void attachConnection(NetConnection linkConnection) {
        super.attachConnection(linkConnection);
        LoginDataSyncManager.getSharedInstance().setStatusProvider(currentState);
    }

    /**
     * Reconnect scheduling is handed to a ReconnectStrategy built from the host parameters.
     */
    @Override
    public Reconnectable createLoginBridge(ReconnectKeeper.ReconnectHost params) {
        return new ReconnectStrategy(params);
    }

    /**
     * After the base shutdown, the data-sync manager gets the resulting current state, and the
     * cached SDK account/token is cleared.
     */
    @Override
    public synchronized void shutdown() {
        super.shutdown();
        LoginDataSyncManager.getSharedInstance().setStatusProvider(currentState);
        updateSdkLoginInfo(null);
    }

    /**
     * A request without login info is rejected. An INVALID_PARAMETER response is built on a
     * disconnect-request packet and sent, and false stops the login.
     */
    @Override
    protected boolean preprocessLoginEvent(LoginEvent.LoginRequestEvent loginEvent) {
        ConnectionInfo connectionInfo = (ConnectionInfo) loginEvent.getLoginInfo();
        if (connectionInfo == null) {
            com.netease.nimlib.biz.protocol.BizResponse.Builder bizResponse = com.netease.nimlib.biz.protocol.BizResponse.Builder.create(new DisconnectRequest().getPacket(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode());
            SyncConfigHolder.getInstance().sendResponse(bizResponse);
            return false;
        } else {
            boolean isValid = super.preprocessLoginEvent(loginEvent);
            if (isValid) {
                // When the request cannot retry, the last account is forgotten and the caches are
                // wiped before the new account/token is stored. The reset must come first, because
                // it calls updateSdkLoginInfo(null); reversing the two steps would erase the new
                // info.
                if (!canRetry(loginEvent.getAutoLogin())) {
                    BizDispatcher.getInstance().setLastAccount((String) null);
                    resetLoginState();
                    updateSdkLoginInfo(connectionInfo);
                }
            }
            return isValid;
        }
    }

    /**
     * Once the autoRetry field is non-null, later calls only overwrite it with the offline-mode
     * flag. While it is still null, it becomes TRUE, and auto login is announced, only for an
     * offline-mode login with auto login allowed. Otherwise it stays null.
     */
    protected void attachConnection(ConnectionInfo connectionInfo) {
        if (autoRetry != null) {
            autoRetry = connectionInfo.isOfflineMode();
            return;
        }
        if (connectionInfo.isOfflineMode() && LoginSettings.canAutoLogin()) {
            autoRetry = Boolean.TRUE;
            BizDispatcher.getInstance().notifyAutoLogin();
        }
    }

    /**
     * Logs the old and new login info, notifies business listeners of success, and returns true on
     * every call.
     */
    protected boolean preprocessLoggedInEvent(LoggedInState<ConnectionInfo> loggedInState, ConnectionInfo loginInfo) {
        Logger.d("V2IMLoginStateMachine", String.format("preprocessLoginEvent V2LoginStateLoggedIn: %s %s", getLoginInfo(), loginInfo));
        BizDispatcher.getInstance().notifyLoginResult(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode());
        return true;
    }

    /**
     * Before any connect, SDK setup and runtime are refreshed for the current app key. The
     * decision itself comes from shouldGiveUp. The preprocess and retry flags read here are only
     * logged, apart from force, which is passed on.
     */
    @Override
    public boolean shouldProcessLogin(LoginEvent.LoginRequestEvent loginEvent, long timeout, boolean isFixProtocol, boolean hasRetry) {
        ConnectionInfo loginInfo = (ConnectionInfo) loginEvent.getLoginInfo();
        boolean connectInternal = loginEvent.getNeedPreprocess();
        boolean force = loginEvent.getByRetry();
        Logger.d("V2IMLoginStateMachine", String.format("login %s %s %s", loginInfo, connectInternal, force));
        SdkSetup.prepare(getContext(), Config.getAppKey());
        SdkRuntime.refresh();
        return shouldGiveUp(timeout, isFixProtocol, hasRetry, force);
    }

    /**
     * buildLoginPacket returns a pair of packet and error code. When no packet could be built,
     * nothing is sent. Instead, a disconnect-request packet carrying that error code is dispatched
     * into the local packet pipeline, so the failure goes through normal response handling.
     * Otherwise the login body is sent inside a DisconnectRequest envelope.
     */
    public void sendLoginPacket(ConnectionInfo connectionInfo, boolean isReconnect) {
        ReportManager.getInstance().onSendLogin();
        DisconnectRequest disconnectRequest = new DisconnectRequest();
        Pair pair = LoggingInState.buildLoginPacket(getContext(),
                isReconnect, connectionInfo);
        Object loginPacket = pair.first;
        if (loginPacket == null) {
            Packet packet = disconnectRequest.getPacket();
            packet.setResCode(((V2NIMErrorCode) pair.second).getCode());
            PacketMessage packetMessage = new PacketMessage();
            packetMessage.setPacket(packet);
            SyncConfigHolder.getInstance().dispatchPacket(packetMessage);
            return;
        }
        disconnectRequest.setBody((PushPacket) loginPacket);
        SyncConfigHolder.getInstance().sendRequest(disconnectRequest);
    }

    /**
     * Returns false without connecting when the connection or the login info is missing. Otherwise
     * it resets the connection, starts login reporting, launches a connect for the configured link
     * type and returns true. Link types other than the three handled start no connect here but
     * still return true.
     */
    @Override
    public synchronized boolean shouldGiveUp(long timeout, boolean isFixProtocol, boolean hasRetry, boolean force) {
        if (connection == null) {
            Logger.d("V2IMLoginStateMachine", "auth connect, linkClient is null!!");
            return false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) getLoginInfo();
        if (connectionInfo == null) {
            Logger.d("V2IMLoginStateMachine", "auth connect, linkClient is null!!");
            return false;
        }
        connection.resetConnection();
        ReportManager.getInstance().onStartLogin(new LoginInfo(connectionInfo.getAccount(), ((ConnectionInfo) getLoginInfo()).getToken()),
                hasRetry, true, true);
        switch (SyncConfigHolder.getInstance().getLinkType()) {
            // TCP fetches its address asynchronously from LBS, and the timeout is applied to that
            // address.
            case TCP: {
                startProtocolTimeout(timeout);
                break;
            }
            case WEBSOCKET: {
                // WebSocket connects directly only when the AB switch is on and the manager has an
                // address. Otherwise the TCP-fallback flag is raised and the TCP path is used. The
                // QUIC case below follows the same pattern.
                if (AbTest.isWebsocketLinkEnabled()) {
                    LinkAddress linkAddress = WebSocketLinkManager.getInstance().getLinkAddress();
                    if (linkAddress != null) {
                        connectWebSocket(linkAddress);
                    } else {
                        Logger.d("V2IMLoginStateMachine", "WEBSOCKET fallback to tcp as no linkAddress");
                        SyncConfigHolder.getInstance().setFallbackToTcp(true);
                        startProtocolTimeout(timeout);
                    }
                } else {
                    Logger.d("V2IMLoginStateMachine", "WEBSOCKET fallback to tcp as isWebsocketLinkEnabled false");
                    SyncConfigHolder.getInstance().setFallbackToTcp(true);
                    startProtocolTimeout(timeout);
                }
                break;
            }
            case QUIC: {
                if (AbTest.isQuicLinkEnabled()) {
                    LinkAddress linkAddress = QuicLinkManager.getInstance().getLinkAddress();
                    if (linkAddress != null) {
                        connectQuicLink(linkAddress);
                    } else {
                        Logger.d("V2IMLoginStateMachine", "QUIC fallback to tcp as no linkAddress");
                        SyncConfigHolder.getInstance().setFallbackToTcp(true);
                        startProtocolTimeout(timeout);
                    }
                } else {
                    Logger.d("V2IMLoginStateMachine", "QUIC fallback to tcp as isQuicLinkEnabled false");
                    SyncConfigHolder.getInstance().setFallbackToTcp(true);
                    startProtocolTimeout(timeout);
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Connects at once to the address supplied by the WebSocket manager.
     */
    private void connectWebSocket(LinkAddress linkAddress) {
        Logger.d("V2IMLoginStateMachine", String.format("connect server websocket: %s", linkAddress));
        connection.connect(linkAddress);
    }

    /**
     * With needChangeLbs, reconnect stays allowed and the login state is persisted as true for the
     * current info. Otherwise reconnectAllowed mirrors mainTh, and a false mainTh also wipes all
     * cached login data. For example, (false, false) disables reconnect and resets everything,
     * while (false, true) keeps the caches and allows reconnect.
     */
    @Override
    protected synchronized void resetLoginState(boolean needChangeLbs, boolean mainTh) {
        super.resetLoginState(needChangeLbs, mainTh);
        if (needChangeLbs) {
            reconnectAllowed = true;
            LoginSettings.setLoginState(true, (ConnectionInfo) getLoginInfo());
        } else {
            reconnectAllowed = mainTh;
            if (!mainTh) {
                resetLoginState();
            }
        }
    }

    /**
     * A response that is not a LoginAck is answered with an encoded error code on the same header.
     * A LoginAck gets the retry decision written into its header and is dispatched together with
     * its data.
     */
    private synchronized void sendLoginResponse(BizResponse bizResponse, boolean canRetry) {
        if (!(bizResponse instanceof LoginAck)) {
            Logger.warn("V2IMLoginStateMachine", "sendLoginResponseToUI " + bizResponse);
            com.netease.nimlib.biz.protocol.BizResponse.Builder bizResponse2 = com.netease.nimlib.biz.protocol.BizResponse.Builder.create(bizResponse.getHeader(),
                    ErrorCodeCodec.encode(91, 4));
            SyncConfigHolder.getInstance().sendResponse(bizResponse2);
        } else {
            bizResponse.getHeader().setCanRetry(canRetry);
            ResponseDispatcher.dispatch(bizResponse.getHeader(), ((LoginAck) bizResponse).getData());
        }
    }

    /**
     * The listed codes include SUCCESS, PARAMETER_ERROR, MULTI_LOGIN_FORBIDDEN, and several account
     * and token codes; any match makes the caller mark the current link address as available again.
     */
    private boolean isRetryableErrorCode(int errorCode) {
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
            return true;
        }
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_BUNDLEID_CHECK_FAILED.getCode()) {
            return true;
        }
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_PARAMETER_ERROR.getCode()) {
            return true;
        }
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_NOT_EXIST.getCode()) {
            return true;
        }
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_TOKEN.getCode()) {
            return true;
        }
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_BANNED.getCode()) {
            return true;
        }
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_MULTI_LOGIN_FORBIDDEN.getCode()) {
            return true;
        }
        if (errorCode == V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FORBIDDEN.getCode()) {
            return true;
        }
        // Any code from 20000 through 20099 inclusive also matches. For example, 20050 gives true
        // and 20100 gives false.
        return errorCode >= 20000 && errorCode <= 20099;
    }

    /**
     * Here reset only sends a ping request over the link; it clears no state.
     */
    @Override
    public void reset() {
        SyncConfigHolder.getInstance().sendRequest(new PingRequest());
    }

    /**
     * Requests a link address from the LBS manager. When the address arrives, the ack timeout is
     * set on it and the connection connects. If the connection is null by then, the address is
     * dropped.
     */
    private void startProtocolTimeout(long ackTimeout) {
        LbsManager.getInstance().requestLinkAddress(new LinkCallback() {
            public void onLinkAddress(LinkAddress address) {
                Logger.important("connect server " + address + ", rel=" + !Environment.isDebug());
                if (connection != null) {
                    address.setTimeout(ackTimeout);
                    connection.connect(address);
                }
            }

            @Override
            public void onCallback(Object obj) {
                // The generic callback casts its argument to LinkAddress, so the LBS manager must
                // deliver that type.
                onLinkAddress((LinkAddress) obj);
            }
        });
    }

    /**
     * Connects at once to the address supplied by the QUIC manager.
     */
    private void connectQuicLink(LinkAddress linkAddress) {
        Logger.d("V2IMLoginStateMachine", String.format("connect server quic: %s", linkAddress));
        connection.connect(linkAddress);
    }

    /**
     * Self-transitions are ignored entirely. A ConnectedEvent raises the connect event. With a
     * connection present, the current link address and type are published to LinkInfo, as an empty
     * string and null when the connection has no address. The link is reported only when entering
     * a connecting or connected status. Every real transition is sent over IPC, even without a
     * connection.
     */
    @Override
    protected synchronized void onTransition(@NonNull ConnectionStatusProvider fromState, @NonNull ConnectionStatusProvider toState, @NonNull LoginEvent event) {
        if (fromState == toState) {
            return;
        }
        if (event instanceof LoginStepEvent.ConnectedEvent) {
            EventDispatcher.onConnectEvent();
        }
        NetConnection linkConnection = connection;
        if (linkConnection != null) {
            LinkAddress linkAddress = linkConnection.getLinkAddress();
            if (linkAddress != null) {
                LinkInfo.setCurrentLinkAddress(linkAddress.toString());
                LinkInfo.setCurrentLinkType(linkAddress.getLinkType());
            } else {
                LinkInfo.setCurrentLinkAddress("");
                LinkInfo.setCurrentLinkType((LinkAddress.LinkType) null);
            }

            Logger.d("V2IMLoginStateMachine", "transitionToState: newState.getConnectStatus() = " + toState.getConnectStatus() +
                    " currentLinkAddress = " + LinkInfo.getCurrentLinkAddress() +
                    " currentLinkType = " + LinkInfo.getCurrentLinkType());

            if (toState.getConnectStatus() == V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTING ||
                    toState.getConnectStatus() == V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED) {
                LinkReporter.getInstance().reportLink(LinkInfo.getCurrentLinkAddress(), LinkInfo.getCurrentLinkType());
            }
        }
        IpcSender.sendConnectStatus(toState);
    }

    /**
     * A null argument clears the SDK login cache; otherwise a new LoginInfo is built from the
     * account and token.
     */
    private synchronized void updateSdkLoginInfo(ConnectionInfo connectionInfo) {
        if (connectionInfo == null) {
            LoginCache.setLoginInfo(null);
        } else {
            LoginCache.setLoginInfo(new LoginInfo(connectionInfo.getAccount(), connectionInfo.getToken()));
        }
    }
}
