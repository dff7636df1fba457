// Stand-in for RxPermissions 0.x (not served): asks for runtime permissions and emits once whether
// all of them are granted. It registers its request with the activity when built, so it must be
// built before the activity starts (XActivity builds it with itself).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private final FragmentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    private PublishSubject<Boolean> pending;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            PublishSubject<Boolean> subject = pending;
            pending = null;
            if (subject != null) {
                subject.onNext(!result.containsValue(false));
                subject.onComplete();
            }
        });
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            return Observable.just(true);
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        pending = subject;
        launcher.launch(permissions);
        return subject;
    }
}
