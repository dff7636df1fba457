/*
 * Supplies two kinds of executor: a shared one that runs work on the Android main thread by
 * posting to its looper, and fresh thread pools sized from the processor count. The main-thread
 * executor belongs to one static instance created when the class loads.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    private final Executor mainExecutor;
    private static final TaskExecutors INSTANCE = new TaskExecutors();
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    private static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;

    public TaskExecutors() {
        this.mainExecutor = new TaskExecutors.MainThreadExecutor();
    }

    public static ExecutorService newThreadPool() {
        // With 4 processors this gives 5 core threads and at most 9. Idle threads end after one
        // second, and allowCoreThreadTimeOut lets core threads end too, so an idle pool holds no
        // threads.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        threadPool.allowCoreThreadTimeOut(true);
        return threadPool;
    }

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }

    static final class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            (new Handler(Looper.getMainLooper())).post(command);
        }
    }
}
