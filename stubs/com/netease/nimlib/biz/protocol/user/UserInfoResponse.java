// Stand-in for the NetEase IM SDK response UserInfoResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.protocol.user;

import com.netease.nimlib.biz.response.RawBodyResponse;

public class UserInfoResponse extends RawBodyResponse {
}
