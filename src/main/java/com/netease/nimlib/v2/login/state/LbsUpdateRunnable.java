/*
 * Runs on the machine's main handler after an LBS reply while a change is still needed. If login
 * info is present, it clears needChangeLbs and asks LbsHelper whether the captured type and
 * address differ for the current account. When they differ, it logs the time since the lookup
 * began, starts a retry login that keeps the API flag, and then records the new LBS through
 * applyLbs.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.LbsHelper;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.util.AsyncUtils;
import com.netease.nimlib.v2.login.ConnectionInfo;

class LbsUpdateRunnable implements Runnable {
    final A2Closure callback;

    LbsUpdateRunnable(A2Closure lbsCallback) {
        this.callback = lbsCallback;
    }

    @Override
    public void run() {
        // Without login info there is no account to compare, so the update is dropped and
        // needChangeLbs is left as it is.
        if (this.callback.stateMachine.getLoginInfo() != null) {
            A2Closure lbsCallback = this.callback;
            BaseLoginStateMachine stateMachine = lbsCallback.stateMachine;
            stateMachine.needChangeLbs = false;
            if (!LbsHelper.isLbsUnchanged(lbsCallback.lbsType, lbsCallback.lbsAddress, ((ConnectionInfo) stateMachine.getLoginInfo()).getAccount())) {
                long now = AsyncUtils.now();
                Logger.d("V2IMLoginStateMachine", String.format("updateLBS cost: %s = %s - %s", new Object[]{Long.valueOf(now - this.callback.startTime), Long.valueOf(now), Long.valueOf(this.callback.startTime)}));
                BaseLoginStateMachine machine = this.callback.stateMachine;
                machine.login(machine.getLoginInfo(), true, this.callback.stateMachine.isApiLoginActive());
                A2Closure outer = this.callback;
                LbsHelper.applyLbs(outer.lbsType, outer.lbsAddress, ((ConnectionInfo) outer.stateMachine.getLoginInfo()).getAccount());
            }
        }
    }
}
