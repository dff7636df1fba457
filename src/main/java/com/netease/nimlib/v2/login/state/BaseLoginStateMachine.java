/*
 * Drives login for a connection through a state machine. Events arrive through handleEvent into a
 * blocking queue, and a LoginStateMachineThread takes them one by one and calls transitionToState,
 * which asks the current state for the next one and runs its processEvent and then onTransition.
 * The public onEnter...State hooks, given the state just entered, start or cancel the protocol and
 * API timeouts on the main-thread handler, count connection attempts against the retry limit, and
 * either retry, give up or notify the weakly held listener. resetLoginState clears the login
 * flags, the timers and the pending runnable shared with the LBS callback. attachConnection starts
 * the worker thread and creates the login bridge; shutdown interrupts the thread and releases the
 * bridge.
 */
package com.netease.nimlib.v2.login.state;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.netease.nimlib.biz.SessionState;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.net.NetConnection;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.v2.ErrorCodeConverter;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.ReconnectKeeper;
import com.netease.nimlib.v2.login.Reconnectable;
import com.netease.nimlib.v2.login.event2.LoginEvent;
import com.netease.nimlib.v2.login.event2.LoginEventTrigger;
import com.netease.nimlib.v2.login.event2.LoginStepEvent;
import com.netease.nimlib.v2.login.state2.LoggingInState;
import com.netease.nimlib.v2.login.state2.ConnectionStatusProvider;
import com.netease.nimlib.v2.login.state2.LoggedInState;
import com.netease.nimlib.v2.login.state2.LogoutState;
import com.netease.nimlib.v2.login.state2.LoginConnectedState;
import com.netease.nimlib.v2.login.state2.LoginWaitingState;

import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class BaseLoginStateMachine<T extends LoginConfig> extends LoginEventTrigger<T> implements ReconnectKeeper.ReconnectHost {
    protected final Context context;
    /**
     * Starts at LogoutState.ofInitial and is replaced on each transition; preprocessLoginEvent,
     * attachConnection and shutdown can put it back to the initial state.
     */
    protected ConnectionStatusProvider<T> currentState;
    /**
     * Unbounded LinkedBlockingQueue filled by handleEvent and drained by stateThread, so events
     * are applied in arrival order on that one thread.
     */
    protected final BlockingQueue<LoginEvent> eventQueue;
    /**
     * Null counts as false in isAutoRetry; nothing in this class assigns it.
     */
    protected Boolean autoRetry;
    /**
     * Bound to the main looper, so both timeouts, retry logins and the LBS update runnable run on
     * the main thread, not on stateThread.
     */
    protected final Handler handler;
    /**
     * Last LBS update runnable posted by A2Closure, kept so it can be replaced there or cancelled
     * by resetLoginState and shutdown.
     */
    protected Runnable pendingRunnable;
    /**
     * Held weakly, so notifications are skipped once the listener has been collected.
     */
    protected final WeakReference<LoginStateListener<T>> listenerRef;
    protected NetConnection connection;
    protected Reconnectable loginBridge;
    protected ConnectionStatusProvider<T> previousState;
    protected boolean apiLogin;
    /**
     * True from an accepted login request until resetLoginState or a logout; it gates retry
     * limits, the API flag and how failures are handled.
     */
    private boolean loggingIn;
    private T loginInfo;
    /**
     * Read by A2Closure to decide whether an LBS reply triggers an update; cleared by a new login
     * request, by resetLoginState and by LbsUpdateRunnable.
     */
    protected boolean needChangeLbs;
    /**
     * Connection attempts in the current login, raised on each entry to the connecting state and
     * compared with getRetryLimit; zeroed by a non-retry request and by resetLoginState.
     */
    protected int connectingCount;
    private final LoginTimeouts.ProtocolLoginTimeoutRunnable protocolTimeout;
    private final LoginTimeouts.ApiLoginTimeoutRunnable apiTimeout;
    protected final LoginStateMachineThread<T> stateThread;
    /**
     * When true, canRetry lets a failed API login keep retrying in the background.
     */
    boolean reconnectAllowed;

    protected BaseLoginStateMachine(Context context, LoginStateListener<T> loginStateListener) {
        this.handler = new Handler(Looper.getMainLooper());
        this.eventQueue = new LinkedBlockingQueue();
        this.connection = null;
        this.loginBridge = null;
        this.currentState = LogoutState.ofInitial(this);
        this.previousState = LogoutState.ofInitial(this);
        this.apiLogin = false;
        this.loggingIn = false;
        this.reconnectAllowed = false;
        this.loginInfo = null;
        this.needChangeLbs = false;
        this.connectingCount = 0;
        this.protocolTimeout = new LoginTimeouts.ProtocolLoginTimeoutRunnable(this);
        this.apiTimeout = new LoginTimeouts.ApiLoginTimeoutRunnable(this);
        this.context = context;
        // The thread is created here but started only by attachConnection, so events handled
        // before then stay queued; it holds this machine weakly.
        this.stateThread = new LoginStateMachineThread<>(new WeakReference(this));
        this.listenerRef = new WeakReference<>(loginStateListener);
    }

    private void notifyLogin() {
        LoginStateListener loginStateListener = (LoginStateListener) this.listenerRef.get();
        if (loginStateListener != null) {
            loginStateListener.onLogin(getLoginParams());
        }
    }

    private void notifyLogout() {
        LoginStateListener loginStateListener = (LoginStateListener) this.listenerRef.get();
        if (loginStateListener != null) {
            loginStateListener.onLogout(getLoginParams());
        }
    }

    /**
     * Fixed 30000 ms, used as the delay of each protocol login timeout.
     */
    public static long getLoginTimeout() {
        return 30000;
    }

    public static long getRetryTimeout() {
        return 30000;
    }

    @Override
    public void handleEvent(LoginEvent loginEvent) {
        // offer never blocks; if it fails, the event is only logged and dropped.
        if (!this.eventQueue.offer(loginEvent)) {
            Logger.e("V2LoginStateMachine", "sendEvent " + loginEvent + " offer false");
        }
    }

    @Override
    public void reconnect() {
        onStart();
    }

    /**
     * Applies one event. A login request whose preprocessing returns false is swallowed with no
     * transition. The order matters: the states are swapped before processEvent and onTransition, so
     * hooks already see the new current state.
     */
    public void transitionToState(LoginEvent loginEvent) {
        // Only LoginRequestEvents are preprocessed; because preprocessing can reset currentState,
        // fromState must be read after it.
        if (!(loginEvent instanceof LoginEvent.LoginRequestEvent) || preprocessLoginEvent((LoginEvent.LoginRequestEvent) loginEvent)) {
            ConnectionStatusProvider<T> fromState = getCurrentState();
            ConnectionStatusProvider<T> handleEvent = fromState.dispatchEvent(loginEvent);
            Logger.d("V2LoginStateMachine", "transitionToState " + loginEvent + ": " + fromState + " -> " + handleEvent);
            this.previousState = fromState;
            this.currentState = handleEvent;
            handleEvent.processEvent(fromState, loginEvent);
            onTransition(fromState, handleEvent, loginEvent);
        }
    }

    protected boolean isReconnectBlocked() {
        return false;
    }

    public ConnectionStatusProvider<T> getCurrentState() {
        return this.currentState;
    }

    protected boolean isLoggingIn() {
        return this.loggingIn;
    }

    protected boolean isApiLoginActive() {
        if (this.loggingIn) {
            // The API flag counts only during an active login, so retries started after a login
            // has finished are not treated as API logins.
            return this.apiLogin;
        }
        return false;
    }

    protected boolean isAutoRetry() {
        Boolean bool = this.autoRetry;
        return bool != null && bool.booleanValue();
    }

    protected T getLoginInfo() {
        return this.loginInfo;
    }

    protected Context getContext() {
        return this.context;
    }

    BlockingQueue<LoginEvent> getEventQueue() {
        return this.eventQueue;
    }

    protected int getRetryLimit() {
        // Both callers check isLoggingIn first, and preprocessLoginEvent sets loginInfo together
        // with loggingIn, so loginInfo is set when this runs.
        return getLoginInfo().getRetryCount();
    }

    /**
     * Returns true when the login request should go on to a transition. A changed login info
     * only triggers a change notice. While logged in, the subclass may take over the request.
     */
    protected boolean preprocessLoginEvent(LoginEvent.LoginRequestEvent<T> loginRequest) {
        if (!loginRequest.getNeedPreprocess()) {
            // A request that asks for no preprocessing passes through unchanged.
            return true;
        }
        LoginConfig info = loginRequest.getLoginInfo();
        T currentInfo = getLoginInfo();
        // The change check applies only when a previous login info exists; the first request skips
        // it.
        if (currentInfo != null && info.differsFrom(currentInfo)) {
            notifyLoginInfoChanged((T) info, currentInfo);
            return false;
        } else if (this.currentState instanceof LoggedInState) {
            Logger.d("V2LoginStateMachine", "preprocessLoginEvent V2LoginStateLoggedIn: " + getLoginInfo() + " " + info);
            // A true result means the subclass handled the request while logged in, so no
            // transition runs.
            if (handleLoggedIn((LoggedInState) this.currentState, (T) info)) {
                return false;
            }
        }
        Logger.d("V2LoginStateMachine", "preprocessLoginEvent handleOfflineLogin: " + info);
        handleOfflineLogin((T) info);
        boolean isRetry = loginRequest.getByRetry();
        boolean loggingInByApi = this.loggingIn;
        Logger.d("V2LoginStateMachine", "preprocessLoginEvent isByRetry: " + isRetry + " loggingInByAPI: " + loggingInByApi);
        // A fresh request restarts the attempt count and the API timer with its own timeout; a
        // retry keeps both. If a login is already running, the fresh request only restarts the
        // timer and is swallowed, so two requests in a row give one login whose deadline counts
        // from the later request.
        if (!isRetry) {
            this.connectingCount = 0;
            if (loggingInByApi) {
                startApiTimeout(info.getTimeout());
                return false;
            }
            startApiTimeout(info.getTimeout());
        }
        this.loggingIn = true;
        this.loginInfo = (T) info;
        this.apiLogin = loginRequest.getLoginByApi();
        this.needChangeLbs = false;
        Reconnectable loginBridgeImpl = this.loginBridge;
        if (loginBridgeImpl != null) {
            loginBridgeImpl.release();
        }
        ConnectionStatusProvider<T> connectionStatusProvider = this.currentState;
        // A machine already connected or logging in keeps its state so the login continues on the
        // same link; any other state restarts from the initial logout state.
        if ((connectionStatusProvider instanceof LoginConnectedState) || (connectionStatusProvider instanceof LoggingInState)) {
            Logger.d("V2LoginStateMachine", "login to continue... " + this.currentState);
        } else {
            this.currentState = LogoutState.ofInitial(this);
            this.previousState = LogoutState.ofInitial(this);
        }
        return true;
    }

    /**
     * Removing before posting keeps at most one protocol timeout pending; the timestamp only feeds
     * the timeout's log line.
     */
    private void startProtocolTimeout(long delay) {
        this.handler.removeCallbacks(this.protocolTimeout);
        this.handler.postDelayed(this.protocolTimeout, delay);
        this.protocolTimeout.updateTimestamp(AsyncUtils.now());
    }

    /**
     * A failure during a login posts a new retry login on the main thread and keeps the API flag.
     * A failure after login, unless isReconnectBlocked, tells the subclass through onLoginRequest
     * and starts the reconnect bridge again.
     */
    private void onEnterLoggedOutToRetry(boolean wasLoggingIn) {
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutToRetry " + wasLoggingIn);
        if (wasLoggingIn) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    BaseLoginStateMachine.this.login(BaseLoginStateMachine.this.getLoginInfo(), true, BaseLoginStateMachine.this.isApiLoginActive());
                }
            });
        } else if (!isReconnectBlocked()) {
            Logger.d("V2LoginStateMachine", String.format("V2LoginStateDisconnected %s %s %s", new Object[]{Boolean.valueOf(SessionState.isConnected()), Boolean.valueOf(this.apiLogin), Boolean.valueOf(wasLoggingIn)}));
            onLoginRequest(getLoginInfo());
            Reconnectable loginBridgeImpl = this.loginBridge;
            if (loginBridgeImpl != null) {
                loginBridgeImpl.init(this.context);
                this.loginBridge.start();
            }
        }
    }

    /**
     * Called for each fresh login request with that request's timeout, replacing any earlier API
     * deadline.
     */
    protected void startApiTimeout(long delay) {
        this.handler.removeCallbacks(this.apiTimeout);
        this.handler.postDelayed(this.apiTimeout, delay);
        this.apiTimeout.updateTimestamp(AsyncUtils.now());
    }

    public void onEnterConnectingState(ConnectionStatusProvider<T> connectionStatusProvider, LoginEvent loginEvent, LoggingInState<T> connectingState) {
        Logger.d("V2LoginStateMachine", "onEnterConnectingState " + this.connectingCount);
        // Example: with a retry count of 3, the fourth connecting entry makes the count 4, and the
        // next failure gives up because 4 > 3.
        this.connectingCount = this.connectingCount + 1;
    }

    public void onEnterLoggedInState(ConnectionStatusProvider<T> connectionStatusProvider, LoginEvent loginEvent, LoggedInState<T> loggedInState) {
        Logger.d("V2LoginStateMachine", "onEnterLoggedInState ");
        // Success cancels the attempt timer and resets with keepConnection true, so the link stays
        // open and the bridge is stopped without a restart. The listener hears of it only for API
        // logins that were not automatic.
        this.handler.removeCallbacks(this.protocolTimeout);
        resetLoginState(true, true);
        if (loggedInState.getLoginByApi() && !loggedInState.getAutoLogin()) {
            notifyLogin();
        }
    }

    public void onEnterLoggedOutState(ConnectionStatusProvider<T> connectionStatusProvider, LoginEvent loginEvent, LogoutState<T> loggedOutState) {
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutState " + loggedOutState.getStage() + " " + getLoginInfo());
        // The protocol timer is cancelled for every logout reason. Stage 1 goes to the logout
        // handler, 2 to kick-out, 3 to disconnect and 4 to login failure; 3 and 4 also require the
        // matching event type, and otherwise the case is only logged.
        this.handler.removeCallbacks(this.protocolTimeout);
        int reasonCode = loggedOutState.getStage();
        if (reasonCode != 1) {
            if (reasonCode != 2) {
                if (reasonCode != 3) {
                    if (reasonCode != 4) {
                        Logger.e("V2LoginStateMachine", "no case in V2LoginStateLoggedOut:" + loggedOutState);
                    } else if (!(loginEvent instanceof LoginStepEvent.ProtocolDoneEvent)) {
                        Logger.e("V2LoginStateMachine", "LogOutReason.LOGIN_FAILED but " + loginEvent);
                    } else {
                        onEnterLoggedOutByLoginFailed(loggedOutState, (LoginStepEvent.ProtocolDoneEvent) loginEvent);
                    }
                } else if (!(loginEvent instanceof LoginStepEvent.DisconnectEvent)) {
                    Logger.e("V2LoginStateMachine", "LogOutReason.DISCONNECT but " + loginEvent);
                } else {
                    onEnterLoggedOutByDisconnect(connectionStatusProvider, loggedOutState, (LoginStepEvent.DisconnectEvent) loginEvent);
                }
            } else {
                onEnterLoggedOutByKickOut((LoginStepEvent.ResponseEvent) loginEvent);
            }
        } else {
            onEnterLoggedOutByLogout(loggedOutState);
        }
    }

    public void onEnterLoggingInState(ConnectionStatusProvider<T> connectionStatusProvider, LoginEvent loginEvent, LoginConnectedState<T> loginConnectedState) {
        Logger.d("V2LoginStateMachine", "onEnterLoggingInState ");
        // Each login attempt gets its own 30 s protocol timer, restarted here before the subclass
        // sends the login through the state's connection.
        startProtocolTimeout(getLoginTimeout());
        onLoginRetry(loginConnectedState.getConnection(), loginConnectedState.isRestoring());
    }

    public void onEnterWaitingToReconnectState(ConnectionStatusProvider<T> connectionStatusProvider, LoginEvent loginEvent, LoginWaitingState<T> loginWaitingState) {
        Logger.d("V2LoginStateMachine", "onEnterWaitingToReconnectState ");
    }

    protected void onEnterLoggedOutByLoginFailed(LogoutState<T> loggedOutState, @NonNull LoginStepEvent.ProtocolDoneEvent loginFailedEvent) {
        // Fatal codes give up without auto login. Otherwise, during a login the attempt limit is
        // checked first, then the server unit error goes to onLoggedOutWithCode, and any other
        // code retries; outside a login the limit is not checked.
        int code = loginFailedEvent.getResponse().getStatusCode();
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutByLoginFailed " + code);
        if (ErrorCodeConverter.isFatalErrorCode(code)) {
            onEnterLoggedOutByLoginFailedToGiveUp(loggedOutState, loginFailedEvent, isLoggingIn(), true);
        } else if (isLoggingIn()) {
            if (this.connectingCount > getRetryLimit()) {
                onEnterLoggedOutByLoginFailedToGiveUp(loggedOutState, loginFailedEvent, true, false);
            } else if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_UNIT_ERROR.getCode()) {
                onLoggedOutWithCode(loggedOutState, loginFailedEvent, code, true);
            } else {
                onEnterLoggedOutByLoginFailedToRetry(loginFailedEvent, true);
            }
        } else if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_UNIT_ERROR.getCode()) {
            onLoggedOutWithCode(loggedOutState, loginFailedEvent, code, false);
        } else {
            onEnterLoggedOutByLoginFailedToRetry(loginFailedEvent, false);
        }
    }

    protected void onEnterLoggedOutByDisconnect(ConnectionStatusProvider<T> connectionStatusProvider, LogoutState<T> loggedOutState, @NonNull LoginStepEvent.DisconnectEvent disconnectEvent) {
        LogoutState.DisconnectReason reason = disconnectEvent.getReason();
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutByDisconnect " + reason);
        // Outside a login a disconnect always retries; inside one it gives up on an API timeout or
        // when connectingCount exceeds the retry limit.
        if (isLoggingIn()) {
            // An API login timeout during login gives up at once instead of retrying.
            boolean linkDown = (reason instanceof LogoutState.DisconnectReason.TimeoutDisconnectReason) && ((LogoutState.DisconnectReason.TimeoutDisconnectReason) reason).getApiTimeout();
            if (linkDown || this.connectingCount > getRetryLimit()) {
                onEnterLoggedOutByDisconnectToGiveUp(connectionStatusProvider, loggedOutState, reason, linkDown, true, false);
            } else {
                onEnterLoggedOutByDisconnectToRetry(connectionStatusProvider, reason, true);
            }
        } else {
            onEnterLoggedOutByDisconnectToRetry(connectionStatusProvider, reason, false);
        }
    }

    protected void onEnterLoggedOutByLogout(LogoutState<T> loggedOutState) {
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutByLogout ");
        // Only an active login is reset, closing the connection without a restart; the listener is
        // notified either way.
        if (isLoggingIn()) {
            this.loggingIn = false;
            resetLoginState(false, false);
        }
        notifyLogout();
    }

    protected void onEnterLoggedOutByKickOut(LoginStepEvent.ResponseEvent kickOutEvent) {
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutByKickOut ");
        notifyLogout();
    }

    protected void onEnterLoggedOutByLoginFailedToGiveUp(LogoutState<T> loggedOutState, LoginStepEvent.ProtocolDoneEvent loginFailedEvent, boolean wasLoggingIn, boolean fatal) {
        // Example: a non-fatal give-up during an API login, with autoRetry null and
        // reconnectAllowed false, gives retryable false, so the connection is closed and nothing
        // restarts; with reconnectAllowed true it restarts in the background.
        boolean retryable = !fatal && canRetry(wasLoggingIn);
        Logger.d("V2LoginStateMachine", String.format("onEnterLoggedOutByLoginFailedToGiveUp: %s %s %s %s", new Object[]{Boolean.valueOf(retryable), Boolean.valueOf(fatal), Boolean.valueOf(retryable), this.autoRetry}));
        loggedOutState.setAutoLogin(retryable);
        resetLoginState(false, retryable);
        notifyLogout();
    }

    protected boolean canRetry(boolean wasLoggingIn) {
        // When wasLoggingIn is false the result is always true; during a login it needs
        // reconnectAllowed or autoRetry.
        return !wasLoggingIn || this.reconnectAllowed || isAutoRetry();
    }

    protected void onEnterLoggedOutByLoginFailedToRetry(LoginStepEvent.ProtocolDoneEvent loginFailedEvent, boolean wasLoggingIn) {
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutByLoginFailedToRetry ");
        onEnterLoggedOutToRetry(wasLoggingIn);
    }

    protected void onEnterLoggedOutByDisconnectToGiveUp(ConnectionStatusProvider<T> connectionStatusProvider, LogoutState<T> loggedOutState, LogoutState.DisconnectReason logoutReason, boolean linkDown, boolean wasLoggingIn, boolean fatal) {
        boolean retryable = !fatal && canRetry(wasLoggingIn);
        Logger.d("V2LoginStateMachine", String.format("onEnterLoggedOutByDisconnectToGiveUp: %s %s %s", new Object[]{Boolean.valueOf(fatal), Boolean.valueOf(retryable), this.autoRetry}));
        loggedOutState.setAutoLogin(retryable);
        resetLoginState(false, retryable);
        notifyLogout();
    }

    protected void onEnterLoggedOutByDisconnectToRetry(ConnectionStatusProvider<T> connectionStatusProvider, LogoutState.DisconnectReason logoutReason, boolean wasLoggingIn) {
        Logger.d("V2LoginStateMachine", "onEnterLoggedOutByDisconnectToRetry " + wasLoggingIn);
        onEnterLoggedOutToRetry(wasLoggingIn);
    }

    protected void login(T info, boolean byRetry, boolean byApi) {
        // The arguments are reordered: byApi moves to second place and the third is fixed to true.
        login(info, byApi, true, byRetry);
    }

    protected void notifyLoginInfoChanged(T newInfo, T oldInfo) {
        LoginStateListener loginStateListener = (LoginStateListener) this.listenerRef.get();
        Logger.d("V2LoginStateMachine", String.format("preprocessLoginEvent onLoginInfoChanged: %s -> %s %s", new Object[]{oldInfo, newInfo, loginStateListener}));
        if (loginStateListener != null) {
            loginStateListener.onLoginInfoChanged(oldInfo, newInfo, this, getLoginParams());
        }
    }

    /**
     * restart has an effect only when keepConnection is false. The bridge is always stopped first,
     * so a restart begins from a stopped bridge.
     */
    protected void resetLoginState(boolean keepConnection, boolean restart) {
        this.loggingIn = false;
        this.connectingCount = 0;
        this.needChangeLbs = false;
        this.handler.removeCallbacks(this.protocolTimeout);
        this.handler.removeCallbacks(this.apiTimeout);
        this.handler.removeCallbacks(this.pendingRunnable);
        if (!keepConnection) {
            NetConnection netConnection = this.connection;
            if (netConnection != null) {
                netConnection.close();
            }
        }
        Reconnectable loginBridgeImpl = this.loginBridge;
        if (loginBridgeImpl != null) {
            loginBridgeImpl.stop();
        }
        if (!keepConnection && restart) {
            // onLoginRequest receives loginInfo as it was before this reset; the reset does not
            // clear it.
            onLoginRequest(this.loginInfo);
            Reconnectable bridge = this.loginBridge;
            if (bridge != null) {
                bridge.init(this.context);
                this.loginBridge.start();
            }
        }
    }

    public synchronized void attachConnection(NetConnection netConnection) {
        // Thread.start throws IllegalThreadStateException on a second call, before any field here
        // changes. The method synchronizes on the machine, the same monitor the timeout runnables
        // take.
        this.stateThread.start();
        this.connection = netConnection;
        this.loginBridge = createLoginBridge(this);
        this.currentState = LogoutState.ofInitial(this);
        this.previousState = LogoutState.ofInitial(this);
    }

    public void shutdown() {
        // Interrupting wakes the thread from take() so it exits; the connection reference is
        // dropped here but not closed.
        this.stateThread.interrupt();
        this.handler.removeCallbacks(this.protocolTimeout);
        this.handler.removeCallbacks(this.apiTimeout);
        this.handler.removeCallbacks(this.pendingRunnable);
        this.currentState = LogoutState.ofInitial(this);
        this.previousState = LogoutState.ofInitial(this);
        this.connection = null;
        Reconnectable loginBridgeImpl = this.loginBridge;
        if (loginBridgeImpl != null) {
            loginBridgeImpl.release();
            this.loginBridge = null;
        }
    }

    protected abstract Reconnectable createLoginBridge(ReconnectKeeper.ReconnectHost bridgeListener);

    /**
     * Returning true swallows a login request received while logged in.
     */
    protected abstract boolean handleLoggedIn(LoggedInState<T> loggedInState, T info);

    /**
     * Called for each login request that preprocessing has not already swallowed, before the retry
     * and timer handling.
     */
    protected abstract void handleOfflineLogin(T info);

    protected abstract void onLoggedOutWithCode(LogoutState<T> loggedOutState, LoginStepEvent.ProtocolDoneEvent loginFailedEvent, int code, boolean wasLoggingIn);

    protected abstract void onTransition(@NonNull ConnectionStatusProvider<T> from, @NonNull ConnectionStatusProvider<T> to, @NonNull LoginEvent loginEvent);

    public abstract void onLoginRequest(T info);

    public abstract void onLoginRetry(T info, boolean restoring);

    protected abstract Object getLoginParams();

    public abstract void reset();

    public abstract boolean shouldGiveUp(long timestamp, boolean byApi, boolean byRetry, boolean silent);

    public abstract boolean shouldProcessLogin(LoginEvent.LoginRequestEvent<T> loginRequest, long timestamp, boolean byApi, boolean byRetry);

    public interface LoginStateListener<T extends LoginConfig> {
        void onLogin(Object params);

        void onLoginInfoChanged(T oldInfo, T newInfo, BaseLoginStateMachine<T> machine, Object params);

        void onLogout(Object params);
    }
}
