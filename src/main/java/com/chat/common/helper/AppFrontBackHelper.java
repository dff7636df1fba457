/*
 * Counts the app's started activities through one shared set of lifecycle callbacks. onFront fires
 * when the count rises from zero and onBack when it drops back to zero. init must run before the
 * first activity starts, or that activity is never counted; later init calls do nothing. One
 * listener slot is read at each change.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells when the whole app goes to the background (no activity started) and comes back.
 */
public class AppFrontBackHelper {
    private static final AppFrontBackHelper INSTANCE = new AppFrontBackHelper();
    /**
     * Activities between onStarted and onStopped. For example, A starts (1), B starts (2) and A
     * stops (1): nothing fires until B stops too.
     */
    private int startedCount;
    private boolean registered;
    private OnAppStatusListener listener;

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }

    /** Override only the calls you need. */
    public static class AppStatusListenerAdapter implements OnAppStatusListener {
        @Override
        public void onFront() {
        }

        @Override
        public void onBack() {
        }
    }

    public static AppFrontBackHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // A second registration would count every start and stop twice.
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // The post-increment tests the old value, so only the change from 0 to 1 fires
                // onFront. The count still rises when no listener is set.
                if (startedCount++ == 0 && listener != null) {
                    listener.onFront();
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The > 0 check keeps the count at zero or above when an activity started before
                // init stops. The pre-decrement fires onBack only on the change from 1 to 0.
                if (startedCount > 0 && --startedCount == 0 && listener != null) {
                    listener.onBack();
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    public void setOnAppStatusListener(OnAppStatusListener listener) {
        // Replaces any earlier listener; null silences both events while counting goes on.
        this.listener = listener;
    }
}
