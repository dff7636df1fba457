/*
 * Timeout tasks the machine posts on its main handler: one for the whole API login and one for
 * each protocol login attempt. Both lock on the machine, the monitor attachConnection also uses,
 * and call onLoginTimeout, which closes the connection, takes its LBS info and reports a
 * TimeoutDisconnectReason through onDisconnect, carrying the byApi flag.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.net.lbs.LbsInfo;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.v2.login.state2.LogoutState;

public class LoginTimeouts {
    static void onLoginTimeout(BaseLoginStateMachine stateMachine, boolean byApi, long startTime) {
        LbsInfo lbsInfo;
        Logger.e("V2LoginStateMachineTimeouts", String.format("LoginTimeoutRunnable run... %s  %s %s -> %s", new Object[]{Boolean.valueOf(byApi), stateMachine.currentState, Long.valueOf(startTime), Long.valueOf(AsyncUtils.now())}));
        if (stateMachine.connection != null) {
            stateMachine.connection.close();
            lbsInfo = stateMachine.connection.getLbsInfo();
        } else {
            lbsInfo = null;
        }
        // The message reads "Login API Timeout" or "Login Protocol Timeout", depending on byApi.
        stateMachine.onDisconnect(new LogoutState.DisconnectReason.TimeoutDisconnectReason(new Throwable(String.format("Login %s Timeout", new Object[]{byApi ? "API" : "Protocol"})), byApi), lbsInfo);
    }

    public static final class ApiLoginTimeoutRunnable implements Runnable {
        private final BaseLoginStateMachine stateMachine;
        /**
         * Defaults to construction time until the machine's start method calls updateTimestamp; it
         * is used only in the timeout log line.
         */
        private long timestamp = AsyncUtils.now();

        public ApiLoginTimeoutRunnable(BaseLoginStateMachine stateMachine) {
            this.stateMachine = stateMachine;
        }

        public void updateTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            synchronized (this.stateMachine) {
                LoginTimeouts.onLoginTimeout(this.stateMachine, true, this.timestamp);
            }
        }
    }

    public static final class ProtocolLoginTimeoutRunnable implements Runnable {
        private final BaseLoginStateMachine stateMachine;
        private long timestamp = AsyncUtils.now();

        public ProtocolLoginTimeoutRunnable(BaseLoginStateMachine stateMachine) {
            this.stateMachine = stateMachine;
        }

        public void updateTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            synchronized (this.stateMachine) {
                LoginTimeouts.onLoginTimeout(this.stateMachine, false, this.timestamp);
            }
        }
    }
}
