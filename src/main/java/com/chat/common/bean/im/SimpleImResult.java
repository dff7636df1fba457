package com.chat.common.bean.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.chat.common.bean.UserInfoBean;

/**
 * IM result that can pass between Android components as a Parcelable. writeToParcel fixes the
 * order as status, tips, txt, videoId, userInfo, dialUserid, isRoom, autoSwitch, and
 * readFromParcel and the Parcel constructor read that same sequence. A new field must go in at the
 * same place in all three, or every later value is read from the wrong bytes. userInfo is written
 * as its own nested Parcelable.
 */
public class SimpleImResult implements Parcelable {

    public boolean isRoom;
    public int status;
    public String tips;
    public String txt;
    public String videoId;
    public int autoSwitch;
    public UserInfoBean userInfo;
    public long dialUserid;

    public SimpleImResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.status = source.readInt();
        this.tips = source.readString();
        this.txt = source.readString();
        this.videoId = source.readString();
        // UserInfoBean's class loader lets the parcel build that type; a null userInfo written
        // earlier comes back as null.
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.dialUserid = source.readLong();
        this.isRoom = source.readByte() != 0;
        this.autoSwitch = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.tips);
        dest.writeString(this.txt);
        dest.writeString(this.videoId);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeLong(this.dialUserid);
        // Stored as one byte, 1 for true; the read side takes any nonzero byte as true.
        dest.writeByte(this.isRoom ? (byte) 1 : (byte) 0);
        dest.writeInt(this.autoSwitch);
    }

    /**
     * Called by CREATOR to build new instances; must read fields in exactly the order
     * readFromParcel uses.
     */
    protected SimpleImResult(Parcel in) {
        this.status = in.readInt();
        this.tips = in.readString();
        this.txt = in.readString();
        this.videoId = in.readString();
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.dialUserid = in.readLong();
        this.isRoom = in.readByte() != 0;
        this.autoSwitch = in.readInt();
    }

    /**
     * Android reads this static field to unparcel instances and to make typed arrays.
     */
    public static final Creator<SimpleImResult> CREATOR = new Creator<SimpleImResult>() {
        @Override
        public SimpleImResult createFromParcel(Parcel source) {
            return new SimpleImResult(source);
        }

        @Override
        public SimpleImResult[] newArray(int size) {
            return new SimpleImResult[size];
        }
    };
}
