// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.TaskDispatcher (not served).
package com.netease.nimlib.biz;

public class TaskDispatcher {

    public static void dispatch(java.util.Map<java.lang.String,java.lang.Object> map) {
    }
}
