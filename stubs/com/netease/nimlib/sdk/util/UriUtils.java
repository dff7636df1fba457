// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.util.UriUtils (not served): a video's thumbnail, read
// with the platform's MediaMetadataRetriever.
package com.netease.nimlib.sdk.util;

public class UriUtils {

    /** A frame of the video scaled to the given width and height; null when the video cannot be read. */
    public static android.graphics.Bitmap generateVideoThumbnail(android.content.Context context, android.net.Uri uri, int value, int value3) {
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            android.graphics.Bitmap frame = retriever.getFrameAtTime();
            return frame == null || value <= 0 || value3 <= 0 ? frame : android.graphics.Bitmap.createScaledBitmap(frame, value, value3, true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
