/*
 * Parcelable time-type entry with a name, a ctype, a background colour array and an image.
 * writeToParcel, readFromParcel and the Parcel constructor all use the order name, ctype, bgClr,
 * bgImg; if one of them changes order, every later field reads back shifted.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeTypeBean implements Parcelable {
    public String name;
    public int ctype;
    public String[] bgClr;
    public String bgImg;

    /**
     * CREATOR is the static field Android looks up to rebuild instances; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<TimeTypeBean> CREATOR = new Parcelable.Creator<TimeTypeBean>() {
        @Override
        public TimeTypeBean createFromParcel(Parcel source) {
            return new TimeTypeBean(source);
        }

        @Override
        public TimeTypeBean[] newArray(int size) {
            return new TimeTypeBean[size];
        }
    };

    public TimeTypeBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.ctype);
        dest.writeStringArray(this.bgClr);
        dest.writeString(this.bgImg);
    }

    /**
     * Refills an existing instance in the same order the constructor reads.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.ctype = source.readInt();
        this.bgClr = source.createStringArray();
        this.bgImg = source.readString();
    }

    protected TimeTypeBean(Parcel in) {
        this.name = in.readString();
        this.ctype = in.readInt();
        this.bgClr = in.createStringArray();
        this.bgImg = in.readString();
    }
}
