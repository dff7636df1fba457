// Stand-in for the NetEase IM SDK class com.netease.nimlib.ipc.binder.BinderDeadEvents (not served).
package com.netease.nimlib.ipc.binder;

public class BinderDeadEvents {

    private static org.json.JSONArray pushBinderDeadEvents;

    public static org.json.JSONArray getPushBinderDeadEvents() {
        return pushBinderDeadEvents;
    }

    private static org.json.JSONArray uiBinderDeadEvents;

    public static org.json.JSONArray getUiBinderDeadEvents() {
        return uiBinderDeadEvents;
    }
}
