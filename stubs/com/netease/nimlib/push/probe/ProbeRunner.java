// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.probe.ProbeRunner (not served).
package com.netease.nimlib.push.probe;

public class ProbeRunner {

    public void cancel() {
    }

    public void submit(com.netease.nimlib.push.probe.ProbeTask probeTask) {
    }
}
