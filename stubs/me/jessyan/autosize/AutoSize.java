// Stand-in for AndroidAutoSize (not served): scales each activity's density so that the screen is
// as many dp wide as the "design_width_in_dp" meta-data of the application says (nothing changes
// without that meta-data).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {

    private static boolean initialized;

    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        int designWidth = 0;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidth = info.metaData.getInt("design_width_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (designWidth <= 0) {
            return;
        }
        int width = designWidth;
        // Density is set only once, when an activity is created, and only from its width;
        // AndroidAutoSize also adapts when an activity starts and can fit by design_height_in_dp
        // instead.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                metrics.density = (float) metrics.widthPixels / width;
                metrics.densityDpi = (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
                metrics.scaledDensity = metrics.density;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
