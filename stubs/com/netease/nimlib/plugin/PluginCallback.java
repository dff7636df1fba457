// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.PluginCallback (not served).
package com.netease.nimlib.plugin;

public class PluginCallback {

    public void onResult(com.netease.nimlib.biz.response2.BizResponse response) {
    }
}
