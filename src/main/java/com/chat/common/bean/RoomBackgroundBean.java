/*
 * Describes a room background picture, static or animated, with its in-use flag, price and
 * duration, and can be sent between Android components as a Parcelable. The parcel constructor,
 * readFromParcel and writeToParcel all handle the same eight fields in the same order. isPlay is
 * not among them, so it is false after a round trip.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomBackgroundBean implements Parcelable {

    public String pic;//背景图
    public int isUse;//0未使用 1使用
    public int type;//1静态 2动态
    public String picId;
    public String file;
    public String price;
    public String remain;
    public String day;
    public boolean isPlay;

    public String getDays() {
        // If day is null this gives "null days"; with day "7" it gives "7 days".
        return day + " days";
    }

    public String getPriceStr() {
        // With price "100" and day "30" this gives "100/30 days".
        return price + "/" + day + " days";
    }

    public boolean isDynamic(){
        return type == 2;
    }

    public boolean isStatic(){
        return type == 1;
    }


    /**
     * isSelect and isUsed test the same flag and always agree.
     */
    public boolean isSelect() {
        return isUse == 1;
    }

    public boolean isUsed() {
        return isUse == 1;
    }


    public RoomBackgroundBean() {
    }

    /**
     * Reads in the order writeToParcel writes; changing one side alone shifts every later field.
     */
    protected RoomBackgroundBean(Parcel in) {
        pic = in.readString();
        isUse = in.readInt();
        type = in.readInt();
        picId = in.readString();
        file = in.readString();
        price = in.readString();
        remain = in.readString();
        day = in.readString();

    }

    public static final Creator<RoomBackgroundBean> CREATOR = new Creator<RoomBackgroundBean>() {
        @Override
        public RoomBackgroundBean createFromParcel(Parcel in) {
            return new RoomBackgroundBean(in);
        }

        @Override
        public RoomBackgroundBean[] newArray(int size) {
            return new RoomBackgroundBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The same reads as the parcel constructor, used to refill an existing instance.
     */
    public void readFromParcel(Parcel in) {
        pic = in.readString();
        isUse = in.readInt();
        type = in.readInt();
        picId = in.readString();
        file = in.readString();
        price = in.readString();
        remain = in.readString();
        day = in.readString();
    }

    /**
     * isPlay is not written, so the receiving side sees it as false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pic);
        dest.writeInt(isUse);
        dest.writeInt(type);
        dest.writeString(picId);
        dest.writeString(file);
        dest.writeString(price);
        dest.writeString(remain);
        dest.writeString(day);

    }
}
