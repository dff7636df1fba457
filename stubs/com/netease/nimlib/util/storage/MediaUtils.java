// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.storage.MediaUtils (not served).
package com.netease.nimlib.util.storage;

public class MediaUtils {

    public static java.lang.String getFilePath(java.lang.String text, com.netease.nimlib.util.storage.MediaType2 mediaType2) {
        return null;
    }

    public static java.lang.String getStoragePath(java.lang.String text, com.netease.nimlib.util.storage.MediaType2 mediaType2) {
        return null;
    }

    public static java.lang.Object[] getWritePath(java.lang.String text, com.netease.nimlib.util.storage.MediaType2 mediaType2) {
        return null;
    }
}
