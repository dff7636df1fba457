// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.probe.ProbeRunner (not served): runs link
// probes one after another on its own thread; cancel drops those not yet run.
package com.netease.nimlib.push.probe;

public class ProbeRunner {

    private java.util.concurrent.ExecutorService executor;

    public synchronized void cancel() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public synchronized void submit(final com.netease.nimlib.push.probe.ProbeTask probeTask) {
        if (executor == null) {
            executor = java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "nim-probe");
                thread.setDaemon(true);
                return thread;
            });
        }
        executor.execute(probeTask::runProbe);
    }
}
