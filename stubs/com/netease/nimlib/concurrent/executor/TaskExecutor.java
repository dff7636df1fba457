// Stand-in for the NetEase IM SDK class com.netease.nimlib.concurrent.executor.TaskExecutor (not served).
package com.netease.nimlib.concurrent.executor;

public class TaskExecutor {

    public static class ExecutorConfig {
    
    public ExecutorConfig(int value, int value1, int value2, boolean enabled) {
    }
}

    public static Object DEFAULT_CONFIG;

    public void clear() {
    }

    /**
     * This stub drops each task without running it, unlike the SDK executor, which runs submitted
     * tasks.
     */
    public void execute(Object obj) {
    }

    private boolean running;

    public boolean isRunning() {
        return running;
    }

    public void start() {
    }

    public TaskExecutor(java.lang.String text, java.lang.Object obj, boolean enabled) {
    }

    public TaskExecutor(java.lang.String text, com.netease.nimlib.concurrent.executor.TaskExecutor.ExecutorConfig executorConfig) {
    }
}
