/*
 * Carries one entry of a server-supplied list (user, room, relation and gift data) and lets it
 * cross Android component boundaries as a Parcelable. writeToParcel, readFromParcel and the Parcel
 * constructor must handle the same fields in the same order, since a Parcel has no field names.
 * seatAvatar, animate, supporter, timelinePics, clubInfo, hotGame and game are never written, so
 * after a parcel round trip they are null.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description : ListItemBean
 */
public class ListItemBean implements Parcelable {
    public String ctypeName;
    public String nickname;
    public String num;
    public int type;
    public UserInfoBean userInfo;
    public UserInfoBean loverUserInfo;
    public RelationBean relation;
    public RealTimeBean realtime;
    public RoleInfoBean roleInfo;
    public RoomInfoBean roomInfo;
    public String created_at;

    public boolean isSelect;
    public String index;
    public String[] seatAvatar;
    public AnimBean animate;
    public SupporterBean supporter;
    public List<ReceiveGiftBean> gifts;
    public String[] timelinePics;
    public ClubInfoBean clubInfo;
    public List<RoomMenuBean> hotGame;

    public List<PropBean> cars;
    public String game;
    public PersonalRoomBean room;
    public boolean isMyRoom;
    public int isOnline;


    /**
     * Returns an empty string rather than null when realtime is absent, so callers can pass the
     * result straight to view or image code.
     */
    public String getAuthImg() {
        return realtime != null ? realtime.authImg : "";
    }

    /**
     * Same null guard as getAuthImg: a missing roomInfo yields "" instead of a
     * NullPointerException.
     */
    public String getRoomId() {
        return roomInfo != null ? roomInfo.roomid : "";
    }


    /**
     * Sets only isMyRoom; every other field keeps its Java default until assigned.
     */
    public ListItemBean(boolean isMyRoom) {
        this.isMyRoom = isMyRoom;
    }


    /**
     * Only a type of exactly 1 counts; 0, 2 or any other value reads as not increasing.
     */
    public boolean isIncrease() {
        return type == 1;
    }

    /**
     * Compares the int field of the same name with 1; the method and field share a name but Java
     * keeps them apart.
     */
    public boolean isOnline() {
        return isOnline == 1;
    }

    /**
     * Not Parcelable and not written by writeToParcel, so supporter is lost when this bean goes
     * through a Parcel.
     */
    public static class SupporterBean {
        public String[] users;
        public String num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a Parcel; it mirrors the Parcel constructor step for step
     * and must follow writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.ctypeName = source.readString();
        this.nickname = source.readString();
        this.num = source.readString();
        this.type = source.readInt();
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.loverUserInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.relation = source.readParcelable(RelationBean.class.getClassLoader());
        this.realtime = source.readParcelable(RealTimeBean.class.getClassLoader());
        this.roleInfo = source.readParcelable(RoleInfoBean.class.getClassLoader());
        this.roomInfo = source.readParcelable(RoomInfoBean.class.getClassLoader());
        this.created_at = source.readString();
        // Booleans travel as one byte, 1 for true and 0 for false, so any non-zero byte reads back
        // as true.
        this.isSelect = source.readByte() != 0;
        this.index = source.readString();
        // createTypedArrayList pairs with writeTypedList and rebuilds each element through
        // ReceiveGiftBean.CREATOR.
        this.gifts = source.createTypedArrayList(ReceiveGiftBean.CREATOR);
        this.cars = source.createTypedArrayList(PropBean.CREATOR);
        this.room = source.readParcelable(PersonalRoomBean.class.getClassLoader());
        this.isMyRoom = source.readByte() != 0;
        isOnline = source.readInt();
    }

    public ListItemBean() {
    }

    /**
     * Writes strings, ints, nested Parcelables, typed lists and byte-encoded booleans; any field
     * added here must be added at the same position in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ctypeName);
        dest.writeString(this.nickname);
        dest.writeString(this.num);
        dest.writeInt(this.type);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.loverUserInfo, flags);
        dest.writeParcelable(this.relation, flags);
        dest.writeParcelable(this.realtime, flags);
        dest.writeParcelable(this.roleInfo, flags);
        dest.writeParcelable(this.roomInfo, flags);
        dest.writeString(this.created_at);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeString(this.index);
        dest.writeTypedList(this.gifts);
        dest.writeTypedList(this.cars);
        dest.writeParcelable(this.room, flags);
        dest.writeByte(this.isMyRoom ? (byte) 1 : (byte) 0);
        dest.writeInt(isOnline);
    }

    /**
     * Used by CREATOR; the read order must match writeToParcel exactly, or later fields read
     * shifted bytes.
     */
    protected ListItemBean(Parcel in) {
        this.ctypeName = in.readString();
        this.nickname = in.readString();
        this.num = in.readString();
        this.type = in.readInt();
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.loverUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.relation = in.readParcelable(RelationBean.class.getClassLoader());
        this.realtime = in.readParcelable(RealTimeBean.class.getClassLoader());
        this.roleInfo = in.readParcelable(RoleInfoBean.class.getClassLoader());
        this.roomInfo = in.readParcelable(RoomInfoBean.class.getClassLoader());
        this.created_at = in.readString();
        this.isSelect = in.readByte() != 0;
        this.index = in.readString();
        this.gifts = in.createTypedArrayList(ReceiveGiftBean.CREATOR);
        this.cars = in.createTypedArrayList(PropBean.CREATOR);
        this.room = in.readParcelable(PersonalRoomBean.class.getClassLoader());
        this.isMyRoom = in.readByte() != 0;
        isOnline = in.readInt();
    }


    /**
     * Lets Android rebuild ListItemBean instances and arrays from a Parcel; other beans' readers
     * look this up by name.
     */
    public static final Creator<ListItemBean> CREATOR = new Creator<ListItemBean>() {
        @Override
        public ListItemBean createFromParcel(Parcel source) {
            return new ListItemBean(source);
        }

        @Override
        public ListItemBean[] newArray(int size) {
            return new ListItemBean[size];
        }
    };
}
