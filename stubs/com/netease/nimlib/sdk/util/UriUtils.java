// Stand-in for the NetEase IM SDK class com.netease.nimlib.sdk.util.UriUtils (not served).
package com.netease.nimlib.sdk.util;

public class UriUtils {

    public static android.graphics.Bitmap generateVideoThumbnail(android.content.Context context, android.net.Uri uri, int value, int value3) {
        return null;
    }
}
