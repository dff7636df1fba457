// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.NetConnection (not served).
package com.netease.nimlib.push.net;

public class NetConnection extends com.netease.nimlib.push.net.LinkConnection {

    public void close() {
    }

    public void connect(com.netease.nimlib.push.net.lbs.LinkAddress linkAddress) {
    }

    private Object connectDetail;

    public Object getConnectDetail() {
        return connectDetail;
    }

    private com.netease.nimlib.push.net.lbs.LbsInfo lbsInfo;

    public com.netease.nimlib.push.net.lbs.LbsInfo getLbsInfo() {
        return lbsInfo;
    }

    private Object linkAddress;

    public Object getLinkAddress() {
        return linkAddress;
    }

    public void resetConnection() {
    }
}
