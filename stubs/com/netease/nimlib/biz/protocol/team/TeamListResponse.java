// Stand-in for the NetEase IM SDK response TeamListResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.protocol.team;

import com.netease.nimlib.biz.response.RawBodyResponse;

public class TeamListResponse extends RawBodyResponse {
}
