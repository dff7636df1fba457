// Stand-in for the NetEase IM SDK class com.netease.nimlib.biz.availability.HighAvailableManager (not served).
package com.netease.nimlib.biz.availability;

public class HighAvailableManager {

    private static final HighAvailableManager INSTANCE = new HighAvailableManager();

    public static HighAvailableManager getInstance() {
        return INSTANCE;
    }

    public void download(java.lang.String text, java.lang.String text1, com.netease.nimlib.net.file.download.DownloadCallback downloadCallback) {
    }

    public void downloadThumbnail(java.lang.String text, java.lang.String text1, int value, int value3, com.netease.nimlib.net.file.download.DownloadCallback downloadCallback) {
    }

    public void downloadVideoCover(java.lang.String text, java.lang.String text1, int value, int value3, com.netease.nimlib.net.file.download.DownloadCallback downloadCallback) {
    }

    public void getImageThumbUrl(com.netease.nimlib.v2.service2.ProgressAware<com.netease.nimlib.v2.media.MediaResourceInfo> progressAware, java.lang.String text, int value, int value3) {
    }

    public void getVideoCoverUrl(com.netease.nimlib.v2.service2.ProgressAware<com.netease.nimlib.v2.media.MediaResourceInfo> progressAware, java.lang.String text, int value, int value3) {
    }

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
