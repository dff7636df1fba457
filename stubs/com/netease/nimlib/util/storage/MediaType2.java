// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.storage.MediaType2 (not served): the kinds of media
// file the SDK stores, each in its own directory.
package com.netease.nimlib.util.storage;

public class MediaType2 {

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_AUDIO = new MediaType2("audio");

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_FILE = new MediaType2("file");

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_IMAGE = new MediaType2("image");

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_THUMB_IMAGE = new MediaType2("thumb");

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_VIDEO = new MediaType2("video");

    private final String directory;

    private MediaType2(String directory) {
        this.directory = directory;
    }

    String getDirectory() {
        return directory;
    }
}
