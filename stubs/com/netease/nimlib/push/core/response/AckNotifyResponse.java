// Stand-in for the NetEase IM SDK response AckNotifyResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.push.core.response;

import com.netease.nimlib.biz.response.RawBodyResponse;

public class AckNotifyResponse extends RawBodyResponse {
}
