/*
 * Carries a room's type, roomid and followCount; isInLive treats type 1 as live, and the Parcel
 * form writes and reads the three fields in that order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description: 个人主页 直播间信息
 */
public class PersonalRoomBean implements Parcelable {
    /**
     * type : 1
     * roomid : 31557691
     * followCount : 1
     */

    public int type;
    public String roomid;
    public String followCount;

    public boolean isInLive() {
        return type == 1;
    }

    public PersonalRoomBean() {
    }

    /**
     * Reads one int and then two strings, matching writeToParcel; reordering either side corrupts
     * the copy.
     */
    protected PersonalRoomBean(Parcel in) {
        type = in.readInt();
        roomid = in.readString();
        followCount = in.readString();
    }

    /**
     * Android calls this to rebuild single beans and arrays of them from a Parcel.
     */
    public static final Creator<PersonalRoomBean> CREATOR = new Creator<PersonalRoomBean>() {
        @Override
        public PersonalRoomBean createFromParcel(Parcel in) {
            return new PersonalRoomBean(in);
        }

        @Override
        public PersonalRoomBean[] newArray(int size) {
            return new PersonalRoomBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(roomid);
        dest.writeString(followCount);
    }
}
