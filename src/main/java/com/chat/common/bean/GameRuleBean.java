/*
 * Game rule with a title and text lines, parcelable so it can be passed between components. The
 * title is written first and the lines second as a string array. readFromParcel and the protected
 * constructor read them back in that order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameRuleBean implements Parcelable {
    public String tle;
    public String[] txt;

    public GameRuleBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        tle = in.readString();
        txt = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tle);
        dest.writeStringArray(this.txt);
    }

    /**
     * CREATOR's entry point, with the same reads as readFromParcel.
     */
    protected GameRuleBean(Parcel in) {
        this.tle = in.readString();
        this.txt = in.createStringArray();
    }

    public static final Creator<GameRuleBean> CREATOR = new Creator<GameRuleBean>() {
        @Override
        public GameRuleBean createFromParcel(Parcel source) {
            return new GameRuleBean(source);
        }

        @Override
        public GameRuleBean[] newArray(int size) {
            return new GameRuleBean[size];
        }
    };
}
