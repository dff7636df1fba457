package com.chat.common.base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Starts an activity for its result and hands that result to the callback given with the launch.
 * Registered when the owner is built, so it can be launched at any time after.
 */
public class ActivityLauncher {
    private final ActivityResultLauncher<Intent> launcher;
    private ActivityResultCallback<ActivityResult> callback;

    public ActivityLauncher(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            ActivityResultCallback<ActivityResult> cb = callback;
            callback = null;
            if (cb != null) {
                cb.onActivityResult(result);
            }
        });
    }

    public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        this.callback = callback;
        launcher.launch(intent);
    }
}
