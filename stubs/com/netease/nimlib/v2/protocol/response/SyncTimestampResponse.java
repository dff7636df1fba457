// Stand-in for the NetEase IM SDK response SyncTimestampResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.v2.protocol.response;

public class SyncTimestampResponse extends com.netease.nimlib.biz.response.RawBodyResponse {

    private long syncTimestamp;

    public long getSyncTimestamp() {
        return syncTimestamp;
    }
}
