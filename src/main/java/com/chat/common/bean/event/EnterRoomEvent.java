/*
 * Carries six on/off flags between Android components as a Parcelable. writeToParcel writes each
 * flag as one byte, 1 or 0, while readFromParcel and the Parcel constructor read them back in the
 * same order. Bytes carry no field names, so adding or reordering a flag needs the same change in
 * all three places or the flags shift.
 */
package com.chat.common.bean.event;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterRoomEvent implements Parcelable {

    public boolean isSayHi;
    public boolean isOnMic;
    public boolean isAddFriend;
    public boolean isSendGift;
    public boolean isFirstRecharge;
    public boolean isShowRedPackage;

    public EnterRoomEvent() {
    }

    @Override
    public int describeContents() {
        // 0 tells Android the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Refills an existing instance instead of making a new one; the read order must match
     * writeToParcel exactly.
     */
    public void readFromParcel(Parcel source) {
        // Any nonzero byte reads as true.
        this.isSayHi = source.readByte() != 0;
        this.isOnMic = source.readByte() != 0;
        this.isAddFriend = source.readByte() != 0;
        this.isSendGift = source.readByte() != 0;
        this.isFirstRecharge = source.readByte() != 0;
        this.isShowRedPackage = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isSayHi ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnMic ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAddFriend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSendGift ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFirstRecharge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowRedPackage ? (byte) 1 : (byte) 0);
    }

    /**
     * Called by CREATOR; mirrors readFromParcel field for field.
     */
    protected EnterRoomEvent(Parcel in) {
        this.isSayHi = in.readByte() != 0;
        this.isOnMic = in.readByte() != 0;
        this.isAddFriend = in.readByte() != 0;
        this.isSendGift = in.readByte() != 0;
        this.isFirstRecharge = in.readByte() != 0;
        this.isShowRedPackage = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to rebuild instances and to make typed arrays.
     */
    public static final Creator<EnterRoomEvent> CREATOR = new Creator<EnterRoomEvent>() {
        @Override
        public EnterRoomEvent createFromParcel(Parcel source) {
            return new EnterRoomEvent(source);
        }

        @Override
        public EnterRoomEvent[] newArray(int size) {
            return new EnterRoomEvent[size];
        }
    };
}
