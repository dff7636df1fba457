// Stand-in for the NetEase IM SDK class com.netease.nimlib.app.foreground.ForegroundRecord (not served).
package com.netease.nimlib.app.foreground;

public class ForegroundRecord {

    public static android.os.Parcelable.Creator<T> CREATOR;

    public static class T {
    }
}
