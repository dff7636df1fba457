/*
 * Describes an entry icon with a type and link and passes it as a Parcelable. Type 1 matches
 * isTask and type 2 matches isSign. Any other value matches neither.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EntranceBean implements Parcelable {

    /**
     * 任务
     */
    public static final int TYPE_TASK = 1;
    /**
     * 签到
     */
    public static final int TYPE_SIGN = 2;

    public String ico;

    public int type;

    public Link link;

    public boolean isSign() {
        return TYPE_SIGN  == type;
    }

    public boolean isTask() {
        return TYPE_TASK == type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ico, type, then link. Both readers depend on this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ico);
        dest.writeInt(this.type);
        dest.writeParcelable(this.link, flags);
    }

    public EntranceBean() {
    }

    /**
     * Repeats the Parcel constructor so an existing object can be refilled. Link is read with its
     * own class loader because writeParcelable stored its class name.
     */
    public void readFromParcel(Parcel in) {
        this.ico = in.readString();
        this.type = in.readInt();
        this.link = in.readParcelable(Link.class.getClassLoader());
    }

    protected EntranceBean(Parcel in) {
        this.ico = in.readString();
        this.type = in.readInt();
        this.link = in.readParcelable(Link.class.getClassLoader());
    }

    /**
     * Creates instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<EntranceBean> CREATOR = new Parcelable.Creator<EntranceBean>() {
        @Override
        public EntranceBean createFromParcel(Parcel source) {
            return new EntranceBean(source);
        }

        @Override
        public EntranceBean[] newArray(int size) {
            return new EntranceBean[size];
        }
    };
}
