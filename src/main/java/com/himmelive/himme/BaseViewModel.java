package com.himmelive.himme;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * View model of the MVVM screens; work off the main thread goes through runOnNewThread.
 */
public class BaseViewModel extends ViewModel {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public void runOnNewThread(Runnable runnable) {
        executor.execute(runnable);
    }
}
