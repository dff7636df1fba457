/*
 * Turns each login event into a ProbeTask, stamped with its creation time and network type, and
 * hands it to one shared ProbeRunner; cancel is forwarded there.
 */
package com.netease.nimlib.push.probe;

import com.netease.nimlib.report.model.LoginEventModel;

/**
 * WebSocket探测任务调度类
 * 
 * 负责提交和取消WebSocket探测任务
 */
public class ProbeScheduler {

    private final ProbeRunner probeRunner = new ProbeRunner();

    public void addProbe(LoginEventModel loginEventModel) {
        probeRunner.submit(new ProbeTask(loginEventModel));
    }

    public void cancel() {
        probeRunner.cancel();
    }

}
