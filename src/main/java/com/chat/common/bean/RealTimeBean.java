/*
 * Carries two profile values, a timeline flag and an authentication badge image, and parcels them
 * as an int followed by a string. The Parcel constructor and readFromParcel read them in that same
 * order. hasDynamicList treats only timeline == 1 as having posts, so any other value, including
 * the default 0, reads as none.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RealTimeBean implements Parcelable {

    public int timeline; // 1有动态 0无动态
    public String authImg; // 认证图标

    public RealTimeBean() {
    }

    protected RealTimeBean(Parcel in) {
        timeline = in.readInt();
        authImg = in.readString();
    }

    public void readFromParcel(Parcel in) {
        timeline = in.readInt();
        authImg = in.readString();
    }

    public static final Creator<RealTimeBean> CREATOR = new Creator<RealTimeBean>() {
        @Override
        public RealTimeBean createFromParcel(Parcel in) {
            return new RealTimeBean(in);
        }

        @Override
        public RealTimeBean[] newArray(int size) {
            return new RealTimeBean[size];
        }
    };

    public boolean hasDynamicList() {
        return timeline == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(timeline);
        dest.writeString(authImg);
    }
}
