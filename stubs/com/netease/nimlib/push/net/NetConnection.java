// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.NetConnection (not served): a plain
// stand-in for the link to the NetEase server; it keeps the address it is given (and its LBS
// address after a close) and reaches no host.
package com.netease.nimlib.push.net;

public class NetConnection extends com.netease.nimlib.push.net.LinkConnection {

    public void close() {
        linkAddress = null;
    }

    public void connect(com.netease.nimlib.push.net.lbs.LinkAddress linkAddress) {
        this.linkAddress = linkAddress;
        if (linkAddress instanceof com.netease.nimlib.push.net.lbs.RemoteAddress) {
            lbsInfo = new com.netease.nimlib.push.net.lbs.LbsInfo((com.netease.nimlib.push.net.lbs.RemoteAddress) linkAddress);
        }
    }

    private Object connectDetail;

    public Object getConnectDetail() {
        return connectDetail;
    }

    private com.netease.nimlib.push.net.lbs.LbsInfo lbsInfo;

    public com.netease.nimlib.push.net.lbs.LbsInfo getLbsInfo() {
        return lbsInfo;
    }

    private com.netease.nimlib.push.net.lbs.LinkAddress linkAddress;

    public com.netease.nimlib.push.net.lbs.LinkAddress getLinkAddress() {
        return linkAddress;
    }

    public void resetConnection() {
    }
}
