/*
 * Holds the list of room types plus the selected type, parceled as the type int followed by the
 * list.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RoomTypeResult implements Parcelable {
    public List<RoomTypeBean> config;
    /**
     * 选中的Type
     */
    public int type;

    public RoomTypeResult() {
    }

    /**
     * config gets a fresh ArrayList before readList fills it, so an instance read from a parcel
     * never has a null config. readList needs RoomTypeBean's class loader to rebuild each element.
     */
    protected RoomTypeResult(Parcel in) {
        this.type = in.readInt();
        this.config = new ArrayList<RoomTypeBean>();
        in.readList(this.config, RoomTypeBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<RoomTypeResult> CREATOR = new Parcelable.Creator<RoomTypeResult>() {
        @Override
        public RoomTypeResult createFromParcel(Parcel source) {
            return new RoomTypeResult(source);
        }

        @Override
        public RoomTypeResult[] newArray(int size) {
            return new RoomTypeResult[size];
        }
    };

    /**
     * Replaces config with a new list rather than adding to the old one.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.config = new ArrayList<RoomTypeBean>();
        source.readList(this.config, RoomTypeBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeList(this.config);
    }
}
