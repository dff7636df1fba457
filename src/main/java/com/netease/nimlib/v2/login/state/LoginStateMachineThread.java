/*
 * Worker thread that feeds queued login events one at a time into transitionToState, so
 * transitions run in order on a single thread. It holds the machine weakly and stops when the
 * machine is gone or on interrupt; any other throwable from a transition is logged and the loop
 * goes on.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.v2.login.LoginConfig;
import com.netease.nimlib.v2.login.event2.LoginEvent;

import java.lang.ref.WeakReference;

public class LoginStateMachineThread<T extends LoginConfig> extends Thread {
    private final WeakReference<BaseLoginStateMachine<T>> machineRef;

    public LoginStateMachineThread(WeakReference<BaseLoginStateMachine<T>> weakReference) {
        this.machineRef = weakReference;
        setName("V2LoginStateMachineThread");
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                BaseLoginStateMachine stateMachine = this.machineRef.get();
                if (stateMachine != null) {
                    stateMachine.transitionToState((LoginEvent) stateMachine.getEventQueue().take());
                } else {
                    return;
                }
            } catch (InterruptedException e) {
                Logger.e("V2LoginStateMachineThread", e.toString(), e);
                return;
            } catch (Throwable throwable) {
                Logger.e("V2LoginStateMachineThread", throwable.toString(), throwable);
            }
        }
    }
}
