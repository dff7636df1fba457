/*
 * Passes the Application to the HMS ActivityMgr singleton's init in one static call.
 */
package app.huawei;

import android.app.Application;

import com.huawei.hms.support.common.ActivityMgr;

public class PushInit {
    public static void initialize(Application application) {
        ActivityMgr.INST.init(application);
    }
}
