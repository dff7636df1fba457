// Stand-in for the NetEase IM SDK class com.netease.nimlib.plugin.PluginManager (not served).
package com.netease.nimlib.plugin;

public class PluginManager {

    private static final PluginManager INSTANCE = new PluginManager();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    /** Makes the download manager of a room when the high-availability service is off. */
    public interface DownloadManagerFactory {
        com.netease.nimlib.biz.fcs.DownloadManagerBase create(String roomId, int clientId);
    }

    // the plain manager: the high-availability FCS service is a native library that is not part of the build
    private final DownloadManagerFactory downloadManagerFactory = (roomId, clientId) -> new com.netease.nimlib.v2.fcs.FcsNextManager(roomId, clientId);

    public DownloadManagerFactory getDownloadManagerFactory() {
        return downloadManagerFactory;
    }

    private com.netease.nimlib.biz.fcs.FcsPlugin fcsPlugin;

    public com.netease.nimlib.biz.fcs.FcsPlugin getFcsPlugin() {
        return fcsPlugin;
    }

    private final java.util.Map<Class<?>, Object> responseHandlers = new java.util.LinkedHashMap<>();

    /** The response classes that plugins handle, with their handlers; none is plugged in here. */
    public java.util.Map<Class<?>, Object> getResponseHandlers() {
        return responseHandlers;
    }
}
