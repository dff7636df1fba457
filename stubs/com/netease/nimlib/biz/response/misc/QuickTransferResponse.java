// Stand-in for the NetEase IM SDK response QuickTransferResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.response.misc;

public class QuickTransferResponse extends com.netease.nimlib.biz.response.RawBodyResponse {
}
