// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.net.lbs.LbsInfo (not served): the LBS address a
// link was made to, kept after the link closes.
package com.netease.nimlib.push.net.lbs;

public class LbsInfo extends RemoteAddress {

    public LbsInfo(RemoteAddress address) {
        super(address.host, address.port);
        setLinkType(address.getLinkType());
        setTimeout(address.getTimeout());
    }
}
