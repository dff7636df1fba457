/*
 * Holds three strings, level, icon and veIcon, and makes them Parcelable so they can pass between
 * Android components.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SVipLevel implements Parcelable {

    public String level;
    public String icon;
    public String veIcon;

    /**
     * Parcel uses this to rebuild instances; createFromParcel hands off to the protected Parcel
     * constructor.
     */
    public static final Creator<SVipLevel> CREATOR = new Creator<SVipLevel>() {
        @Override
        public SVipLevel createFromParcel(Parcel in) {
            return new SVipLevel(in);
        }

        @Override
        public SVipLevel[] newArray(int size) {
            return new SVipLevel[size];
        }
    };

    public SVipLevel() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order level, icon, veIcon must match readFromParcel and the Parcel constructor, or
        // restored values land in the wrong fields.
        dest.writeString(this.level);
        dest.writeString(this.icon);
        dest.writeString(this.veIcon);
    }

    public void readFromParcel(Parcel source) {
        this.level = source.readString();
        this.icon = source.readString();
        this.veIcon = source.readString();
    }

    protected SVipLevel(Parcel in) {
        this.level = in.readString();
        this.icon = in.readString();
        this.veIcon = in.readString();
    }
}
