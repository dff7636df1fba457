// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.storage.MediaUtils (not served): where the SDK keeps a
// media file: <app files dir>/nim/<media type directory>/<file name> (null without an application context).
package com.netease.nimlib.util.storage;

public class MediaUtils {

    public static java.lang.String getFilePath(java.lang.String text, com.netease.nimlib.util.storage.MediaType2 mediaType2) {
        android.content.Context context = com.netease.nimlib.Config.getContext();
        if (context == null || text == null) {
            return null;
        }
        java.io.File directory = new java.io.File(context.getFilesDir(), "nim/" + (mediaType2 == null ? MediaType2.TYPE_FILE : mediaType2).getDirectory());
        directory.mkdirs();
        return new java.io.File(directory, text).getAbsolutePath();
    }

    public static java.lang.String getStoragePath(java.lang.String text, com.netease.nimlib.util.storage.MediaType2 mediaType2) {
        return getFilePath(text, mediaType2);
    }

    public static java.lang.String getWritePath(java.lang.String text, com.netease.nimlib.util.storage.MediaType2 mediaType2) {
        return getFilePath(text, mediaType2);
    }
}
