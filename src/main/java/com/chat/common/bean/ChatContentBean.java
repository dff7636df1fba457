/*
 * Holds a message text and its translated content and passes both through an Android Parcel,
 * always txt first, then translateCnt.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatContentBean implements Parcelable {

    public String txt;
    public String translateCnt;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance; reading in any other order would swap the two strings.
     */
    public void readFromParcel(Parcel source) {
        this.txt = source.readString();
        this.translateCnt = source.readString();
    }

    public ChatContentBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes and reads null strings as null, so unset fields survive the round trip.
        dest.writeString(this.txt);
        dest.writeString(this.translateCnt);
    }

    /**
     * Used by CREATOR to build a new instance from a parcel in the order writeToParcel used.
     */
    protected ChatContentBean(Parcel in) {
        this.txt = in.readString();
        this.translateCnt = in.readString();
    }

    public static final Parcelable.Creator<ChatContentBean> CREATOR = new Parcelable.Creator<ChatContentBean>() {
        @Override
        public ChatContentBean createFromParcel(Parcel source) {
            return new ChatContentBean(source);
        }

        @Override
        public ChatContentBean[] newArray(int size) {
            return new ChatContentBean[size];
        }
    };
}
