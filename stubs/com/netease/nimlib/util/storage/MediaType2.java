// Stand-in for the NetEase IM SDK class com.netease.nimlib.util.storage.MediaType2 (not served).
package com.netease.nimlib.util.storage;

public class MediaType2 {

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_AUDIO;

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_FILE;

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_IMAGE;

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_THUMB_IMAGE;

    public static com.netease.nimlib.util.storage.MediaType2 TYPE_VIDEO;
}
