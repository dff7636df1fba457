// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.conversation.request.PingRequest (not served).
package com.netease.nimlib.v2.conversation.request;

public class PingRequest {
}
