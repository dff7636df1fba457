// Stand-in for the NetEase IM SDK class com.netease.share.media.MediaUtils (not served).
package com.netease.share.media;

public class MediaUtils {

    public static int getSampleRate(java.lang.String text) {
        return 0;
    }

    public static boolean isSupported(java.lang.String text) {
        return false;
    }
}
