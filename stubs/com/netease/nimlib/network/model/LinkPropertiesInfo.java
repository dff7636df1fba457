// Stand-in for the NetEase IM SDK class com.netease.nimlib.network.model.LinkPropertiesInfo (not served): the
// link properties (interface name) seen at one time.
package com.netease.nimlib.network.model;

public class LinkPropertiesInfo implements android.os.Parcelable {

    private final java.lang.String interfaceName;
    private final long time;

    public LinkPropertiesInfo(java.lang.String interfaceName, long time) {
        this.interfaceName = interfaceName;
        this.time = time;
    }

    /** Each entry as {"interface": ..., "time": ...}; the time only when the server time is known. */
    public static org.json.JSONArray toJsonArray(boolean enabled, java.util.List<com.netease.nimlib.network.model.LinkPropertiesInfo> list) {
        org.json.JSONArray array = new org.json.JSONArray();
        if (list == null) {
            return array;
        }
        for (LinkPropertiesInfo info : list) {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("interface", info.interfaceName);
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
        dest.writeString(interfaceName);
        dest.writeLong(time);
    }

    public static android.os.Parcelable.Creator<LinkPropertiesInfo> CREATOR = new android.os.Parcelable.Creator<LinkPropertiesInfo>() {
        @Override
        public LinkPropertiesInfo createFromParcel(android.os.Parcel in) {
            return new LinkPropertiesInfo(in.readString(), in.readLong());
        }

        @Override
        public LinkPropertiesInfo[] newArray(int size) {
            return new LinkPropertiesInfo[size];
        }
    };
}
