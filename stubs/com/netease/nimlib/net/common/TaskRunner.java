// Stand-in for the NetEase IM SDK class com.netease.nimlib.net.common.TaskRunner (not served).
package com.netease.nimlib.net.common;

public class TaskRunner {

    public void shutdown() {
    }
}
