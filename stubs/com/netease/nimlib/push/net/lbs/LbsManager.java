// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LbsManager (not served): keeps the LBS
// response callbacks, the link addresses marked available and the need-change flag; no LBS host is asked, so a link
// address is requested from the addresses marked available (none until one is marked).
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LbsManager {

    private static final LbsManager INSTANCE = new LbsManager();

    private final List<NativeHighAvailableGetLbsResponseCallback> callbacks = new CopyOnWriteArrayList<>();

    private final List<LinkAddress> availableLinks = new ArrayList<>();

    public static LbsManager getInstance() {
        return INSTANCE;
    }

    public void addLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback callback) {
        callbacks.add(callback);
    }

    public synchronized void markLinkAvailable(LinkAddress linkAddress) {
        if (linkAddress != null && !availableLinks.contains(linkAddress)) {
            availableLinks.add(linkAddress);
        }
    }

    public void removeCallback(NativeHighAvailableGetLbsResponseCallback callback) {
        callbacks.remove(callback);
    }

    public void removeLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback callback) {
        callbacks.remove(callback);
    }

    public void requestLinkAddress(com.netease.nimlib.callback.LinkCallback linkCallback) {
        LinkAddress address;
        synchronized (this) {
            address = availableLinks.isEmpty() ? null : availableLinks.get(0);
        }
        if (address != null) {
            linkCallback.onCallback(address);
        }
    }

    private boolean needChangeLbs;

    public void setNeedChangeLbs(boolean enabled) {
        this.needChangeLbs = enabled;
    }
}
