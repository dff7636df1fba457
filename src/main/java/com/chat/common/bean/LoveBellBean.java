/*
 * Holds a ratio and target user id as strings and passes them between Android components as a
 * Parcelable. writeToParcel writes ratio then targetUserid, and both readers must read in that
 * same order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description : LoveBellBean
 */

public class LoveBellBean implements Parcelable {
    public String ratio;
    public String targetUserid;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance; it reads the two strings in the order writeToParcel wrote
     * them.
     */
    public void readFromParcel(Parcel source) {
        this.ratio = source.readString();
        this.targetUserid = source.readString();
    }

    public LoveBellBean() {
    }

    /**
     * Both fields are written with writeString, so null values survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ratio);
        dest.writeString(this.targetUserid);
    }

    /**
     * Called by CREATOR; it must stay in step with writeToParcel.
     */
    protected LoveBellBean(Parcel in) {
        this.ratio = in.readString();
        this.targetUserid = in.readString();
    }

    /**
     * Lets Android rebuild LoveBellBean objects and arrays from a Parcel.
     */
    public static final Creator<LoveBellBean> CREATOR = new Creator<LoveBellBean>() {
        @Override
        public LoveBellBean createFromParcel(Parcel source) {
            return new LoveBellBean(source);
        }

        @Override
        public LoveBellBean[] newArray(int size) {
            return new LoveBellBean[size];
        }
    };
}
