/*
 * Describes one reward item with a key, name, value or value string, icon, texts, colour and a
 * size flag, and parcels it for passing between components. writeToParcel writes eight strings and
 * then the size int, and both the Parcel constructor and readFromParcel read them in exactly that
 * order. isBig is true only when size is 1.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公共的奖励item
 */
public class RewardItemBean implements Parcelable {
    public String key;
    public String name;
    public String value;
    public String valueStr; // 跟value互斥
    public String icon;
    public String txt;
    public String tle; // 排名
    public String desc;
    public String valueClr;
    public int size; // 1=大item

    public RewardItemBean() {
    }

    /**
     * A new field must be added at the same position here, in readFromParcel and in writeToParcel.
     * Otherwise every following value is read from the wrong slot.
     */
    protected RewardItemBean(Parcel in) {
        key = in.readString();
        name = in.readString();
        value = in.readString();
        valueStr = in.readString();
        icon = in.readString();
        txt = in.readString();
        desc = in.readString();
        valueClr = in.readString();
        size = in.readInt();
    }

    public void readFromParcel(Parcel in) {
        key = in.readString();
        name = in.readString();
        value = in.readString();
        valueStr = in.readString();
        icon = in.readString();
        txt = in.readString();
        desc = in.readString();
        valueClr = in.readString();
        size = in.readInt();
    }

    public static final Creator<RewardItemBean> CREATOR = new Creator<RewardItemBean>() {
        @Override
        public RewardItemBean createFromParcel(Parcel in) {
            return new RewardItemBean(in);
        }

        @Override
        public RewardItemBean[] newArray(int size) {
            return new RewardItemBean[size];
        }
    };

    public boolean isBig() {
        return size == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(valueStr);
        dest.writeString(icon);
        dest.writeString(txt);
        dest.writeString(desc);
        dest.writeString(valueClr);
        dest.writeInt(size);
    }
}
