// Stand-in for the NetEase IM SDK response ToolResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.debug.tool;

import com.netease.nimlib.biz.response.RawBodyResponse;

public class ToolResponse extends RawBodyResponse {
}
