// Stand-in for the NetEase IM SDK response SyncConversationAckResponse (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.v2.conversation.response;

import com.netease.nimlib.biz.response.RawBodyResponse;

public class SyncConversationAckResponse extends RawBodyResponse {
}
