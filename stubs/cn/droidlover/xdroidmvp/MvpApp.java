// Stand-in for the XDroidMvp framework (not served): keeps the application context for the
// framework's helpers (SharedPref, LanguageChangeHelper, the default error toast).
package cn.droidlover.xdroidmvp;

import android.content.Context;

public class MvpApp {
    private static Context context;

    public static void init(Context context) {
        MvpApp.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
