/*
 * Holds one selectable tag as a key-value pair with a selection flag. It parcels key, then value,
 * then isSelect as a single byte. The parcel constructor and readFromParcel read in that order and
 * must stay in step with writeToParcel.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTagBean implements Parcelable {
    /**
     * key: tag name
     * value: tag value
     * isSelect: if select this
     */

    public String key;
    public String value;
    public boolean isSelect;

    public RoomTagBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public RoomTagBean(String key, String value, boolean isSelect) {
        this.key = key;
        this.value = value;
        this.isSelect = isSelect;
    }

    protected RoomTagBean(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        // Any nonzero byte reads as selected; writeToParcel only writes 1 or 0.
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RoomTagBean> CREATOR = new Parcelable.Creator<RoomTagBean>() {
        @Override
        public RoomTagBean createFromParcel(Parcel source) {
            return new RoomTagBean(source);
        }

        @Override
        public RoomTagBean[] newArray(int size) {
            return new RoomTagBean[size];
        }
    };

    /**
     * Overwrites this instance in place, unlike createFromParcel, which builds a new one.
     */
    public void readFromParcel(Parcel source) {
        this.key = source.readString();
        this.value = source.readString();
        this.isSelect = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }
}
