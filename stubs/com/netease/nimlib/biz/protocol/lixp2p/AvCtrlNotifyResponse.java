// Stand-in for the NetEase IM SDK response AvCtrlNotifyResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.protocol.lixp2p;

import com.netease.nimlib.biz.response.RawBodyResponse;

public class AvCtrlNotifyResponse extends RawBodyResponse {
}
