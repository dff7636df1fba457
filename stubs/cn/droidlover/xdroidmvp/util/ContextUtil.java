// Stand-in for the XDroidMvp framework (not served): finds the Activity behind a (wrapped) Context
// and tells whether it is gone.
package cn.droidlover.xdroidmvp.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtil {
    /** The Activity a ContextWrapper chain leads to, or the context itself when there is none. */
    public static Context unwrapContext(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null) {
                break;
            }
            c = base;
        }
        return c instanceof Activity ? c : context;
    }

    /** True for no context, or for one whose Activity is finishing or destroyed. */
    public static boolean isActivityFinish(Context context) {
        if (context == null) {
            return true;
        }
        Context c = unwrapContext(context);
        return c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
    }
}
