// Stand-in for the NetEase IM SDK class com.netease.nimlib.network.LinkPropertiesManager (not served).
package com.netease.nimlib.network;

public class LinkPropertiesManager {

    private static final LinkPropertiesManager INSTANCE = new LinkPropertiesManager();

    public static LinkPropertiesManager getInstance() {
        return INSTANCE;
    }

    private java.util.List<com.netease.nimlib.network.model.LinkPropertiesInfo> linkProperties;

    public java.util.List<com.netease.nimlib.network.model.LinkPropertiesInfo> getLinkProperties() {
        return linkProperties;
    }
}
