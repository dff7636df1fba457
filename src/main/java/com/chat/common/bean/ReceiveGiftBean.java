/*
 * Holds one received-gift entry as an image reference and a count kept as a string, and parcels
 * them as two strings, img first and then num. Both the Parcel constructor and readFromParcel must
 * read in that order. Parcel strings carry no field names, so swapping the reads would silently
 * exchange the two values.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReceiveGiftBean implements Parcelable {
    public String img;
    public String num;

    public ReceiveGiftBean() {
    }

    protected ReceiveGiftBean(Parcel in) {
        img = in.readString();
        num = in.readString();
    }

    public void readFromParcel(Parcel in) {
        img = in.readString();
        num = in.readString();
    }

    public static final Creator<ReceiveGiftBean> CREATOR = new Creator<ReceiveGiftBean>() {
        @Override
        public ReceiveGiftBean createFromParcel(Parcel in) {
            return new ReceiveGiftBean(in);
        }

        @Override
        public ReceiveGiftBean[] newArray(int size) {
            return new ReceiveGiftBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(num);
    }
}
