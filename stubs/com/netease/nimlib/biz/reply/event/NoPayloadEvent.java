// Stand-in for the NetEase IM SDK response NoPayloadEvent (not served): its body layout is not known here,
// so the body is kept as received.
package com.netease.nimlib.biz.reply.event;

public class NoPayloadEvent extends com.netease.nimlib.biz.response.RawBodyResponse {
}
