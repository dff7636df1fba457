// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.handler.InboundHandler (not served).
package com.netease.nimlib.net.pipeline.handler;

public class InboundHandler {
}
