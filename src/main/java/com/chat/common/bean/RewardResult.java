/*
 * Holds a reward result with optional coins, an image, description text and a tle string. The four
 * strings are parceled in the order tle, coins, img, txt, which differs from the field declaration
 * order. The Parcel constructor and readFromParcel follow the write order, and only that order
 * matters.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardResult implements Parcelable {
    public String coins; // 可能没有
    public String img;
    public String txt; // 文字描述
    public String tle;

    public RewardResult() {
    }

    protected RewardResult(Parcel in) {
        tle = in.readString();
        coins = in.readString();
        img = in.readString();
        txt = in.readString();
    }

    public void readFromParcel(Parcel in) {
        tle = in.readString();
        coins = in.readString();
        img = in.readString();
        txt = in.readString();
    }

    public static final Creator<RewardResult> CREATOR = new Creator<RewardResult>() {
        @Override
        public RewardResult createFromParcel(Parcel in) {
            return new RewardResult(in);
        }

        @Override
        public RewardResult[] newArray(int size) {
            return new RewardResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tle);
        dest.writeString(coins);
        dest.writeString(img);
        dest.writeString(txt);
    }
}
