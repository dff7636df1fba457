// Stand-in for the NetEase IM SDK class com.netease.nimlib.push.protocol.response.PushBaseResponse (not served).
package com.netease.nimlib.push.protocol.response;

public abstract class PushBaseResponse {
}
