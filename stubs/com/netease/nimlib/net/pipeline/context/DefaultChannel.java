// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.pipeline.context.DefaultChannel (not served).
package com.netease.nimlib.net.pipeline.context;

public class DefaultChannel implements com.netease.nimlib.net.pipeline.context.Channel {
}
