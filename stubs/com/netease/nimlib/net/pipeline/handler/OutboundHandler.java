// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.handler.OutboundHandler (not served).
package com.netease.nimlib.net.pipeline.handler;

public interface OutboundHandler {
}
