// Stand-in for the NetEase IM SDK class com.netease.nimlib.network.model.NetworkInfo2 (not served): the
// network type seen at one time.
package com.netease.nimlib.network.model;

public class NetworkInfo2 implements android.os.Parcelable {

    private java.lang.Integer type;
    private long time;

    public NetworkInfo2() {
    }

    public NetworkInfo2(java.lang.Integer type, long time) {
        this.type = type;
        this.time = time;
    }

    public java.lang.Integer getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    /** Each entry as {"type": ..., "time": ...}; the time only when the server time is known. */
    public static org.json.JSONArray toJsonArray(boolean enabled, java.util.List<com.netease.nimlib.network.model.NetworkInfo2> list) {
        org.json.JSONArray array = new org.json.JSONArray();
        if (list == null) {
            return array;
        }
        for (NetworkInfo2 info : list) {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("type", info.type);
                if (enabled) {
                    json.put("time", info.time);
                }
            } catch (org.json.JSONException ignored) {
            }
            array.put(json);
        }
        return array;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type);
        dest.writeLong(time);
    }

    public static android.os.Parcelable.Creator<NetworkInfo2> CREATOR = new android.os.Parcelable.Creator<NetworkInfo2>() {
        @Override
        public NetworkInfo2 createFromParcel(android.os.Parcel in) {
            int type = in.readInt();
            return new NetworkInfo2(type < 0 ? null : type, in.readLong());
        }

        @Override
        public NetworkInfo2[] newArray(int size) {
            return new NetworkInfo2[size];
        }
    };
}
