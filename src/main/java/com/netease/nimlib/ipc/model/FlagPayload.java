/*
 * Parcelable and Serializable value holding either a boolean flag or a string payload. Each is set
 * by its own constructor, and the other keeps its default of 0 or null.
 */
package com.netease.nimlib.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FlagPayload implements Parcelable, Serializable {


    private byte flag;
    private String payload;

    public boolean isFlag() {
        // True only for byte 1, so a payload-only instance, whose flag stays 0, reports false.
        return flag == 1;
    }

    public String getPayload() {
        return payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // The write order, byte then string, must match the read order in the private parcel
        // constructor.
        parcel.writeByte(this.flag);
        parcel.writeString(this.payload);

    }

    public FlagPayload(boolean flag) {
        this.flag = flag ? (byte) 1 : (byte) 0;
    }

    public FlagPayload(String payload) {
        this.payload = payload;
    }

    private FlagPayload(Parcel parcel) {


        this.flag = parcel.readByte();
        this.payload = parcel.readString();
    }

    public static final Parcelable.Creator<FlagPayload> CREATOR = new Parcelable.Creator<FlagPayload>() {
        @Override
        public FlagPayload createFromParcel(Parcel parcel) {
            return new FlagPayload(parcel);
        }

        @Override
        public FlagPayload[] newArray(int i) {
            return new FlagPayload[i];
        }
    };


}
