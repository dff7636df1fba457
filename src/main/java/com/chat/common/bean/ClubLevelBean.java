/*
 * Holds a club's level data (icon, background, rank text, current value against a total) and
 * passes it between Android components as a Parcelable. writeToParcel and both readers use one
 * fixed field order, ending with levelBackdrop, and must keep it in step.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubLevelBean implements Parcelable {
    public String icon;
    public String bg;

    public String top;

    public long value;

    public String name;

    public String clubId;

    public long total;

    public String level;
    public String[] levelBackdrop;// 背景框url

    /**
     * Gives value as a percentage of total, truncated toward zero: value 30 and total 120 give
     * 3000/120 = 25. With total 0, the float division gives infinity for a positive value, which
     * the cast turns into Integer.MAX_VALUE, or NaN for a zero value, which it turns into 0.
     */
    public int getProgress() {
        return (int) (value * 100f / total);
    }

    public String getTopStr() {
        return "Top" + top;
    }


    public ClubLevelBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the same order that writeToParcel writes. It repeats the
     * Parcel constructor step for step, so both must change together.
     */
    public void readFromParcel(Parcel in) {
        icon = in.readString();
        bg = in.readString();
        top = in.readString();
        value = in.readLong();
        name = in.readString();
        clubId = in.readString();
        total = in.readLong();
        level = in.readString();
        levelBackdrop = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(bg);
        dest.writeString(top);
        dest.writeLong(value);
        dest.writeString(name);
        dest.writeString(clubId);
        dest.writeLong(total);
        dest.writeString(level);
        dest.writeStringArray(levelBackdrop);
    }

    public static final Creator<ClubLevelBean> CREATOR = new Creator<ClubLevelBean>() {
        @Override
        public ClubLevelBean createFromParcel(Parcel in) {
            return new ClubLevelBean(in);
        }

        @Override
        public ClubLevelBean[] newArray(int size) {
            return new ClubLevelBean[size];
        }
    };

    protected ClubLevelBean(Parcel in) {
        icon = in.readString();
        bg = in.readString();
        top = in.readString();
        value = in.readLong();
        name = in.readString();
        clubId = in.readString();
        total = in.readLong();
        level = in.readString();
        levelBackdrop = in.createStringArray();
    }
}
