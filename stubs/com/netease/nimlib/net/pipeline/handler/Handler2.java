// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.handler.Handler2 (not served): what
// every handler of a channel pipeline takes, an error.
package com.netease.nimlib.net.pipeline.handler;

public interface Handler2 {

    void exceptionCaught(java.lang.Throwable throwable);
}
