/*
 * Provides one shared thread pool for background Runnables, and hands the same executor to
 * SVGAParser when the class is loaded.
 */
package app.util;

import com.opensource.svgaplayer.SVGAParser;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskThreadPool {
    /**
     * Holds at most 50 waiting tasks; ThreadPoolExecutor starts threads beyond the five core ones
     * only after this queue is full.
     */
    private static final LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<Runnable>(50);

    //线程工厂
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger atomicInteger = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "myThreadPool thread:" + atomicInteger.getAndIncrement());
        }
    };

    /**
     * With 10 threads busy and 50 tasks queued, CallerRunsPolicy runs a new task on the submitting
     * thread, which blocks that caller until the task ends; threads above the core count are ended
     * after 30 seconds idle.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            5,// 核心线程数
            10,//最大线程数
            30,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory,
            new ThreadPoolExecutor.CallerRunsPolicy());//策略模式

    static {
        // This runs on the first use of the class, so SVGAParser receives this executor only once
        // TaskThreadPool is touched.
        SVGAParser.Companion.setThreadPoolExecutor(executor);
    }

    public static void execute(Runnable runnable) {
        // A null runnable is dropped without error.
        if (runnable != null) {
            executor.execute(runnable);
        }
    }
}
