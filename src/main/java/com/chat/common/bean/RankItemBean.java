/*
 * Holds one ranking category's display settings (type, position, title, description, background
 * colours and images, active tab colour, and a list of time-range tabs) and moves them between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order. The Parcel
 * constructor (used by CREATOR) and readFromParcel read them back in that same order, so the three
 * must change together. isSquare reports whether type equals 3.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RankItemBean implements Parcelable {
    public int type;
    public int index;
    public String typeName;
    public String describe;
    public String bgStartClr;
    public String bgEndClr;
    public String bgImg;
    public String topBgImg;
    public String bottomBgImg;
    public String ctypeActiveClr;
    public ArrayList<TimeTypeBean> ctypes;

    public RankItemBean() {
    }

    public boolean isSquare(){
        return type==3;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, then eight strings,
     * then the typed list. A mismatch would shift every later field into the wrong slot.
     */
    protected RankItemBean(Parcel in) {
        type = in.readInt();
        index = in.readInt();
        typeName = in.readString();
        describe = in.readString();
        bgStartClr = in.readString();
        bgEndClr = in.readString();
        bgImg = in.readString();
        topBgImg = in.readString();
        bottomBgImg = in.readString();
        ctypeActiveClr = in.readString();
        // createTypedArrayList rebuilds each element through TimeTypeBean.CREATOR, pairing with
        // the writeTypedList call in writeToParcel.
        ctypes = in.createTypedArrayList(TimeTypeBean.CREATOR);
    }

    /**
     * Same read sequence as the Parcel constructor, but it fills an existing instance instead of
     * creating a new one.
     */
    public void readFromParcel(Parcel in) {
        type = in.readInt();
        index = in.readInt();
        typeName = in.readString();
        describe = in.readString();
        bgStartClr = in.readString();
        bgEndClr = in.readString();
        bgImg = in.readString();
        topBgImg = in.readString();
        bottomBgImg = in.readString();
        ctypeActiveClr = in.readString();
        ctypes = in.createTypedArrayList(TimeTypeBean.CREATOR);
    }

    public static final Creator<RankItemBean> CREATOR = new Creator<RankItemBean>() {
        @Override
        public RankItemBean createFromParcel(Parcel in) {
            return new RankItemBean(in);
        }

        @Override
        public RankItemBean[] newArray(int size) {
            return new RankItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(index);
        dest.writeString(typeName);
        dest.writeString(describe);
        dest.writeString(bgStartClr);
        dest.writeString(bgEndClr);
        dest.writeString(bgImg);
        dest.writeString(topBgImg);
        dest.writeString(bottomBgImg);
        dest.writeString(ctypeActiveClr);
        dest.writeTypedList(ctypes);
    }
}
