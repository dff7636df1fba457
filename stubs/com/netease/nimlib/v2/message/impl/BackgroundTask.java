// Stand-in for the NetEase IM SDK class com.netease.nimlib.v2.message.impl.BackgroundTask (not served).
package com.netease.nimlib.v2.message.impl;

public interface BackgroundTask {
}
