/*
 * Describes one room type with its count, name, icon and a selection flag. It parcels them in the
 * order isSelect, type, num, name, icon. The parcel constructor, readFromParcel and writeToParcel
 * must keep that order in step.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomTypeBean implements Parcelable {
    public boolean isSelect;
    /**
     * 房间类型
     */
    public int type;
    /**
     * 房间数量
     */
    public int num;
        /**
    * 房间类型名字
    */
    public String name;
    /**
    * 房间类型ICON
    */
    public String icon;

    public RoomTypeBean() {
    }

    protected RoomTypeBean(Parcel in) {
        // isSelect travels as one byte, and any nonzero byte reads back as true.
        this.isSelect = in.readByte() != 0;
        this.type = in.readInt();
        this.num = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Parcelable.Creator<RoomTypeBean> CREATOR = new Parcelable.Creator<RoomTypeBean>() {
        @Override
        public RoomTypeBean createFromParcel(Parcel source) {
            return new RoomTypeBean(source);
        }

        @Override
        public RoomTypeBean[] newArray(int size) {
            return new RoomTypeBean[size];
        }
    };

    /**
     * Refills this existing object from a parcel, reading in the same order as the parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.isSelect = source.readByte() != 0;
        this.type = source.readInt();
        this.num = source.readInt();
        this.name = source.readString();
        this.icon = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeInt(this.num);
        dest.writeString(this.name);
        dest.writeString(this.icon);
    }
}
