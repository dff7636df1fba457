// Stand-in for the NetEase IM SDK response SyncUserInfoResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.protocol.sync;

import com.netease.nimlib.biz.response.RawBodyResponse;

public class SyncUserInfoResponse extends RawBodyResponse {
}
