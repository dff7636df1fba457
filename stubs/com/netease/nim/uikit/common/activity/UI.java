// Stand-in for the NetEase IM UIKit (not served): base activity of the UIKit screens; asks for runtime permissions and
// answers the listener with the user's choice.
package com.netease.nim.uikit.common.activity;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.PermissionListener;

public class UI extends AppCompatActivity {
    private final SparseArray<PermissionListener> permissionListeners = new SparseArray<>();

    public void checkPermission(String permission, int requestCode, PermissionListener listener) {
        checkPermission(requestCode, listener, permission);
    }

    public void checkPermission(int requestCode, PermissionListener listener, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionListeners.put(requestCode, listener);
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return;
            }
        }
        listener.onPermission(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionListener listener = permissionListeners.get(requestCode);
        if (listener == null) {
            return;
        }
        permissionListeners.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        listener.onPermission(granted);
    }
}
