/*
 * Holds a server url and port as strings and makes them Parcelable so they can pass between
 * Android components.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServerBean implements Parcelable {

    public String url;
    public String port;

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<ServerBean> CREATOR = new Creator<ServerBean>() {
        @Override
        public ServerBean createFromParcel(Parcel in) {
            return new ServerBean(in);
        }

        @Override
        public ServerBean[] newArray(int size) {
            return new ServerBean[size];
        }
    };

    public ServerBean() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.port);
    }

    public void readFromParcel(Parcel source) {
        this.url = source.readString();
        this.port = source.readString();
    }

    protected ServerBean(Parcel in) {
        this.url = in.readString();
        this.port = in.readString();
    }
}
