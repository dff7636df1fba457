// Stand-in for Huawei HMS base (not served): the HMS activity manager, given the Application.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
