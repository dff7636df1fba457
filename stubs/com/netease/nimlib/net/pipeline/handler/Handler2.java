// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.handler.Handler2 (not served).
package com.netease.nimlib.net.pipeline.handler;

public class Handler2 extends com.netease.nimlib.net.pipeline.handler.InboundHandler {

    public void exceptionCaught(java.lang.Throwable throwable) {
    }
}
