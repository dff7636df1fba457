/*
 * Reacts to the reply of an LBS lookup started for a login state machine: it unregisters itself
 * from LbsManager and clears the global LBS-changing flag. Only while the machine's needChangeLbs
 * is set does it queue an LbsUpdateRunnable built from the type, address and start time it
 * captured. The reply code and body are not read.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.LbsHelper;
import com.netease.nimlib.log.core.base.Logger;
import com.netease.nimlib.push.net.lbs.LbsManager;

class A2Closure implements NativeHighAvailableGetLbsResponseCallback {
    final int lbsType;
    final String lbsAddress;
    /**
     * Lookup start time from AsyncUtils.now(); LbsUpdateRunnable logs the current time minus this
     * as the update cost.
     */
    final long startTime;
    final LoginStateMachine stateMachine;

    A2Closure(LoginStateMachine stateMachine, int lbsType, String lbsAddress, long startTime) {
        this.stateMachine = stateMachine;
        this.lbsType = lbsType;
        this.lbsAddress = lbsAddress;
        this.startTime = startTime;
    }

    @Override
    public void onGetLbsResponse(int code, String response) {
        Logger.d("V2IMLoginStateMachine", String.format("onGetLbsResponse for RES_NEED_CHANGE_LBS %s", Boolean.valueOf(this.stateMachine.needChangeLbs)));
        LbsManager.getInstance().removeCallback(this);
        LbsHelper.setLbsChanging(false);
        if (this.stateMachine.needChangeLbs) {
            Runnable runnable = this.stateMachine.pendingRunnable;
            if (runnable != null) {
                this.stateMachine.handler.removeCallbacks(runnable);
            }
            this.stateMachine.pendingRunnable = new LbsUpdateRunnable(this);
            BaseLoginStateMachine machine = this.stateMachine;
            machine.handler.post(machine.pendingRunnable);
        }
    }
}
