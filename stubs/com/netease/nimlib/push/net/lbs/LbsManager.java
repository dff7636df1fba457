// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LbsManager (not served).
package com.netease.nimlib.push.net.lbs;

public class LbsManager {

    private static final LbsManager INSTANCE = new LbsManager();

    public static LbsManager getInstance() {
        return INSTANCE;
    }

    public void addLbsResponseCallback(com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback nativeHighAvailableGetLbsResponseCallback) {
    }

    public void markLinkAvailable(java.lang.Object obj) {
    }

    public void removeCallback(com.netease.nimlib.v2.login.state.A2Closure a2Closure) {
    }

    public void removeLbsResponseCallback(com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback nativeHighAvailableGetLbsResponseCallback) {
    }

    public void requestLinkAddress(com.netease.nimlib.callback.LinkCallback linkCallback) {
    }

    private boolean needChangeLbs;

    public void setNeedChangeLbs(boolean enabled) {
        this.needChangeLbs = enabled;
    }
}
