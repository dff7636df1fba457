package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.AppUtils;

/**
 * A room event: who made it, in which room, when (time, in seconds) and whether the user reserved
 * it (reserve == 1). Parcelled to the edit screen; write and read orders must match.
 */
public class ActivityBean implements Parcelable {
    public String aid;
    public long userid;
    public String roomid;
    public int type;
    public String typeName;
    public String name;
    public String txt;
    public String img;
    public long time;
    /** 0 while the event can still be edited. */
    public int status;
    public int reserve;

    public ActivityBean() {
    }

    /** The start time in the device's zone, in the shape the date picker writes. */
    public String getLocalTime() {
        return AppUtils.formatYearDateTime(time * 1000L);
    }

    public boolean isActStart() {
        return time * 1000L <= System.currentTimeMillis();
    }

    public boolean isReserved() {
        return reserve == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.aid);
        dest.writeLong(this.userid);
        dest.writeString(this.roomid);
        dest.writeInt(this.type);
        dest.writeString(this.typeName);
        dest.writeString(this.name);
        dest.writeString(this.txt);
        dest.writeString(this.img);
        dest.writeLong(this.time);
        dest.writeInt(this.status);
        dest.writeInt(this.reserve);
    }

    protected ActivityBean(Parcel in) {
        this.aid = in.readString();
        this.userid = in.readLong();
        this.roomid = in.readString();
        this.type = in.readInt();
        this.typeName = in.readString();
        this.name = in.readString();
        this.txt = in.readString();
        this.img = in.readString();
        this.time = in.readLong();
        this.status = in.readInt();
        this.reserve = in.readInt();
    }

    public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
        @Override
        public ActivityBean createFromParcel(Parcel source) {
            return new ActivityBean(source);
        }

        @Override
        public ActivityBean[] newArray(int size) {
            return new ActivityBean[size];
        }
    };
}
