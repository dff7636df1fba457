// Stand-in for the NetEase IM SDK class com.netease.nimlib.app.foreground.ForegroundRecord (not served): one
// switch of the app to the foreground or the background, and when.
package com.netease.nimlib.app.foreground;

public class ForegroundRecord implements android.os.Parcelable {

    private final long time;
    private final boolean foreground;

    public ForegroundRecord(long time, boolean foreground) {
        this.time = time;
        this.foreground = foreground;
    }

    public long getTime() {
        return time;
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeLong(time);
        dest.writeByte((byte) (foreground ? 1 : 0));
    }

    public static android.os.Parcelable.Creator<ForegroundRecord> CREATOR = new android.os.Parcelable.Creator<ForegroundRecord>() {
        @Override
        public ForegroundRecord createFromParcel(android.os.Parcel in) {
            return new ForegroundRecord(in.readLong(), in.readByte() != 0);
        }

        @Override
        public ForegroundRecord[] newArray(int size) {
            return new ForegroundRecord[size];
        }
    };
}
