// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.PluginManager (not served).
package com.netease.nimlib.plugin;

public class PluginManager {

    private static final PluginManager INSTANCE = new PluginManager();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    private Object downloadManagerFactory;

    public Object getDownloadManagerFactory() {
        return downloadManagerFactory;
    }

    private com.netease.nimlib.biz.fcs.FcsPlugin fcsPlugin;

    public com.netease.nimlib.biz.fcs.FcsPlugin getFcsPlugin() {
        return fcsPlugin;
    }

    private Object responseHandlers;

    public Object getResponseHandlers() {
        return responseHandlers;
    }
}
