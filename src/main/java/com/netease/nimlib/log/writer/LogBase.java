/*
 * Base of an asynchronous file logger. Each level method funnels into writeLog, which captures the
 * time and thread id on the caller's thread. It then queues formatting and writing on one
 * single-thread executor, so entries keep their submission order. init sets the path, the level
 * threshold, the filter and the shrink sizes, then queues shrinkIfNeeded ahead of any later entry.
 * Subclasses supply writeToFile, closeFile and shrinkIfNeeded, and all three run on that executor
 * thread.
 */
package com.netease.nimlib.log.writer;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nimlib.Config;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.log.LogWs;
import com.netease.nimlib.log.desensitize.LogDesensitizer;
import com.netease.nimlib.log.writer.util.LogFiles;
import com.netease.nimlib.network.NetworkManager;
import com.netease.nimlib.network.model.NetworkInfo2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class LogBase {
    /**
     * The single worker thread serializes all file work, so subclass state is touched only from
     * this thread.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Entries below this level skip the file, though they may still be echoed to the console.
     */
    private int level = Log.DEBUG;

    int shrinkMaxSize;

    int shrinkTargetSize;

    String path;

    private LogFilter filter;

    private static LogBase instance;

    private void handleInit(boolean shrink) {
        shrinkIfNeeded(shrink);
    }

    /**
     * Returns "U" when the watcher reports null, "F" for foreground and "B" for background.
     */
    private String getForegroundState() {
        Boolean aBoolean = AppForegroundWatcherCompat.isForeground();
        if (aBoolean == null) {
            return "U";
        }
        return aBoolean ? "F" : "B";
    }

    public void error(String tag, String msg) {
        this.error(tag, msg, null);
    }

    /**
     * The shared fallback instance has no-op hooks and an empty path until init is called on it.
     */
    public static LogBase getInstance() {
        if (instance == null) {
            instance = new LogBase() {
                @Override
                void writeToFile(String msg) {

                }

                @Override
                void closeFile() {
                }

                @Override
                void shrinkIfNeeded(boolean shrink) {
                }
            };
        }

        return instance;
    }

    public void close() {
        // Closing before init does nothing; otherwise closeFile runs after every entry already
        // queued.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        execute(new Runnable() {
            @Override
            public void run() {

                closeFile();
            }
        });
    }

    public void error(String tag, String msg, Throwable tr) {
        writeLog(Log.ERROR, tag, msg, tr);
    }

    public void init(String dirPath, String filename, int level, int shrinkMaxSize, int shrinkTargetSize, final boolean shrinkIfNeeded, LogFilter filter) {
        this.path = LogFiles.joinPath(dirPath, filename);
        this.level = level;
        this.filter = filter;
        this.shrinkMaxSize = shrinkMaxSize;
        this.shrinkTargetSize = shrinkTargetSize;
        // A size of zero or less falls back to 128 MiB (134,217,728 bytes) for the maximum and 64
        // MiB for the target.
        if (shrinkMaxSize <= 0) {
            this.shrinkMaxSize = 128 * 1024 * 1024;
        }
        if (shrinkTargetSize <= 0) {
            this.shrinkTargetSize = 64 * 1024 * 1024;
        }

        // Queued rather than called directly, so the shrink happens off the caller's thread and
        // before later entries.
        execute(() -> handleInit(shrinkIfNeeded));
    }

    public void verbose(String tag, String msg) {
        verbose(tag, msg, null);
    }

    public void verbose(String tag, String msg, Throwable tr) {
        writeLog(Log.VERBOSE, tag, msg, tr);
    }

    public void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public void debug(String tag, String msg, Throwable tr) {
        writeLog(Log.DEBUG, tag, msg, tr);
    }

    public void warn(String tag, String msg) {
        warn(tag, msg, null);
    }


    public void warn(String tag, String msg, Throwable tr) {
        writeLog(Log.WARN, tag, msg, tr);
    }

    private String getNetworkType() {
        NetworkInfo2 networkInfo2 = NetworkManager.getInstance().getNetworkInfo();
        Integer type = networkInfo2 == null ? null : networkInfo2.getType();
        // A null info or null type becomes 0 and maps to "U"; for example, type 10 maps to "W" and
        // type 3 maps to "4".
        int networkType = type == null ? 0 : type;
        // 网络类型映射为日志中的单字符标识
        switch (networkType) {
            case 1:
                return "2";
            case 2:
                return "3";
            case 3:
                return "4";
            case 4:
                return "5";
            case 10:
                return "W";
            default:
                return "U";
        }
    }

    public void writeLog(final int level, final String tag, final String msg, final Throwable tr) {
        if (!Config.isLogEnabled()) {
            return;
        }

        // Calls made before init (empty path) and empty messages are dropped without queuing
        // anything.
        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(msg)) {
            // Captured here so the entry carries the call time and caller thread, not the moment
            // the executor runs it.
            final long time = System.currentTimeMillis();
            final long threadId = Thread.currentThread().getId();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        String date = LogFormatter.formatTime(time);
                        if (LogDesensitizer.isConsoleLogEnabled()) {
                            // The console echo comes before the level and filter checks, so the
                            // console receives every level.
                            Log.println(level, tag, threadId + "/" + msg + "\n" + Log.getStackTraceString(tr));
                        }
                        // With the threshold at INFO (4), a DEBUG (3) entry gives 4 > 3 and stops
                        // here.
                        if (LogBase.this.level > level) {
                            return;
                        }
                        if (LogBase.this.filter != null && !LogBase.this.filter.accept()) {
                            return;
                        }
                        // The message body becomes, for example, "[12][F|W]/text": thread id,
                        // foreground letter, network letter, then the text.
                        String logMsg = LogFormatter.formatLog(tag, date, String.format("[%s][%s|%s]/%s", threadId, getForegroundState(), getNetworkType(), msg), tr);
                        // The socket sender receives the full entry; only the file copy is
                        // truncated below.
                        LogWs.sendLog(logMsg);
                        // A 9000-character entry keeps its first 8192 characters, followed by "
                        // ... (truncated)".
                        if (logMsg.length() > 8192) { // 限制输出大小
                            logMsg = logMsg.substring(0, 8192) + " ... (truncated)";
                        }
                        writeToFile(logMsg);
                    } catch (Throwable e) {
                        Log.e("LogBase", "writeLog error", e);
                    }
                }
            };
            try {
                execute(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void info(String tag, String msg) {
        info(tag, msg, null);
    }

    public void info(String tag, String msg, Throwable tr) {
        writeLog(Log.INFO, tag, msg, tr);
    }

    abstract void writeToFile(String msg);

    abstract void shrinkIfNeeded(boolean shrink);

    abstract void closeFile();

    /**
     * Consulted on the executor thread for each entry that passes the level check; returning false
     * drops it.
     */
    public interface LogFilter {
        boolean accept();
    }
}
