package com.garrolin.game;

import app.util.TaskThreadPool;

/**
 * Runs the game's file work off the main thread, on the app's pool.
 */
public class ThreadPoolUtil {
    public static void execute(Runnable runnable) {
        TaskThreadPool.execute(runnable);
    }
}
