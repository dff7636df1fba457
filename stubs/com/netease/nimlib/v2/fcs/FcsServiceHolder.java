// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.fcs.FcsServiceHolder (not served).
package com.netease.nimlib.v2.fcs;

public class FcsServiceHolder {

    private com.netease.nim.highavailable.HighAvailableFCSService service;

    public com.netease.nim.highavailable.HighAvailableFCSService getService() {
        return service;
    }

    public void init(com.netease.nim.highavailable.HighAvailableFCSCallback highAvailableFCSCallback) {
    }

    private boolean initialized;

    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
    }
}
