/*
 * Records a timestamp when the task is built and another each time run executes. The fields are
 * volatile, so values written on the executor thread are visible to other threads.
 */
package com.netease.nimlib.apm.event.report;

public class TimedTask implements Runnable {
    private volatile long createTime = 0;
    private volatile long runTime = 0;
    private volatile boolean active = false;

    public TimedTask() {
        createTime = System.currentTimeMillis();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getRunTime() {
        return runTime;
    }

    @Override
    public void run() {
        // Only this timestamp is set here; getRunTime returns 0 until the task has run at least
        // once.
        runTime = System.currentTimeMillis();
    }
}
