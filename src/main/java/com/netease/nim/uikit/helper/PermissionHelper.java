/*
 * Requests Android runtime permissions for an activity and reports the outcome through a Boolean
 * callback. Below API 23 each check reports true at once. From API 23 on, the request goes through
 * the activity's own checkPermission when it is a UI, otherwise through RxPermissions when it is
 * an XActivity. After a refusal most paths show a dialog naming the needed access, whose confirm
 * button opens the app's system settings page.
 */
package com.netease.nim.uikit.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.R;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.netease.nim.uikit.common.activity.UI;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import callback.Callback2;

import app.util.AppUtils;

public class PermissionHelper {

    public static final String TAG = "PermissionHelper";

    /**
     * On API 23 and later an activity that is neither a UI nor an XActivity gets no callback at
     * all; 10103 is the request code passed to the UI activity.
     */
    public static void checkPermission(Activity activity, String permission, Callback2<Boolean> listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity instanceof UI) {
                ((UI) activity).checkPermission(permission, 10103, hasPermission -> {
                    if (listener != null) {
                        listener.onCallBack(hasPermission);
                    }
                    if (!hasPermission) {
                        showDeniedHint(activity, permission);
                    }
                });
            } else if (activity instanceof XActivity) {
                requestPermission((XActivity) activity, listener, permission);
            }
        } else {
            if (listener != null) listener.onCallBack(true);
        }
    }

    public static void checkStoragePermission(Activity activity, Callback2<Boolean> listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] neededPermissions = null;
            // When AppUtils.isTiramisuOrLater returns true, READ_MEDIA_AUDIO is requested;
            // otherwise WRITE_EXTERNAL_STORAGE is.
            if (AppUtils.isTiramisuOrLater()) {
                neededPermissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
            } else {
                neededPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            if (activity instanceof UI) {
                ((UI) activity).checkPermission(10103, hasPermission -> {
                    if (listener != null) {
                        listener.onCallBack(hasPermission);
                    }
                    if (!hasPermission) {
                        // The hint always names WRITE_EXTERNAL_STORAGE, which showPermissionHint
                        // maps to the same message as READ_MEDIA_AUDIO, so the text fits either
                        // request.
                        showDeniedHint(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }, neededPermissions);
            } else if (activity instanceof XActivity) {
                // Passed as a plain Activity; requestPermission casts it back to XActivity.
                requestPermission(activity, listener, neededPermissions);
            }
        } else if (listener != null) {
            listener.onCallBack(true);
        }
    }

    public static void checkStorageAndCameraPermission(Activity activity, Callback2<Boolean> listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity instanceof UI) {
                UI ui = ((UI) activity);
                // Storage is asked first and camera only after storage is granted, so a storage
                // refusal reports false without ever prompting for camera; this UI path shows no
                // denial hint.
                ui.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 10103, hasStoragePermission -> {
                    if (hasStoragePermission) {
                        ui.checkPermission(Manifest.permission.CAMERA, 10103, hasCameraPermission -> {
                            if (listener != null) {
                                listener.onCallBack(hasCameraPermission);
                            }
                        });
                    } else {
                        if (listener != null) listener.onCallBack(false);
                    }
                });
            } else if (activity instanceof XActivity) {
                // RxPermissions emits one Boolean for both permissions, true only if all are
                // granted; a denial hint then uses the first permission, storage, even when only
                // camera was refused.
                requestPermission((XActivity) activity, listener,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
            }
        } else {
            if (listener != null) listener.onCallBack(true);
        }
    }

    static void showDeniedHint(Activity activity, String permission) {
        showPermissionHint(activity, permission);
    }

    public static void requestPermission(Activity activity, Callback2<Boolean> listener, String... permissions) {
        // Returns without calling the listener when the activity is null, finishing or destroyed;
        // otherwise the activity must be an XActivity or the cast below throws.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        ((XActivity) activity).getRxPermissions().request(permissions).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Boolean hasPermission) {
                XLog.d(TAG, "requestPermission hasPermission: " + hasPermission + " permissions: " + Arrays.toString(permissions));
                if (listener != null) {
                    listener.onCallBack(hasPermission);
                }
                if (!hasPermission) {
                    // Only the first requested permission chooses the hint text.
                    showDeniedHint(activity, permissions[0]);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private static void showPermissionHint(Activity activity, String permission) {
        // Stays empty for any permission outside the three handled groups, and then no dialog is
        // shown.
        String msg = "";
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.READ_MEDIA_AUDIO.equals(permission)) {
            msg = activity.getString(R.string.HIMME_TRANSLATE_APP_322);
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            msg = activity.getString(R.string.HIMME_TRANSLATE_APP_323);
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            msg = activity.getString(R.string.HIMME_TRANSLATE_APP_327);
        }

        if (!TextUtils.isEmpty(msg)) {
            CommonTwoBtnDialog.create(activity)
                    .setHintText(msg)
                    .setOnSureListener(v -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI points the settings screen at this app's own details
                        // page.
                        Uri uri = Uri.parse("package:" + activity.getPackageName());
                        intent.setData(uri);
                        activity.startActivity(intent);
                    }).show();
        }
    }
}
