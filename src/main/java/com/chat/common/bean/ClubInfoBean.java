/*
 * Describes a club: id, table number, name, medal and level images, intro and member count, and
 * copies these through an Android Parcel in one order shared by the constructor, readFromParcel
 * and writeToParcel.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ClubInfoBean implements Parcelable {
    public String icon;
    public String clubId;
    public String tid;//台号
    public String name;//公会名
    public String medalName;//勋章名
    public String img;//台号的图
    public String intro;//简介
    public String memberCount;//会员数

    public String portraitBox;//头像框
    public String medalBackdrop;//勋章背景
    public String[] levelBackdrop;//等级背景图

    /**
     * True when either the medal name or the club id is non-empty, so a medal name alone is
     * enough.
     */
    public boolean hasClub() {
        return !TextUtils.isEmpty(medalName) || !TextUtils.isEmpty(clubId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance; the order must match writeToParcel, from clubId through
     * levelBackdrop.
     */
    public void readFromParcel(Parcel source) {
        this.clubId = source.readString();
        this.tid = source.readString();
        this.name = source.readString();
        this.medalName = source.readString();
        this.img = source.readString();
        this.intro = source.readString();
        this.memberCount = source.readString();
        this.portraitBox = source.readString();
        this.medalBackdrop = source.readString();
        // createStringArray returns a new array, or null when a null array was written.
        this.levelBackdrop = source.createStringArray();
    }

    public ClubInfoBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clubId);
        dest.writeString(this.tid);
        dest.writeString(this.name);
        dest.writeString(this.medalName);
        dest.writeString(this.img);
        dest.writeString(this.intro);
        dest.writeString(this.memberCount);
        dest.writeString(this.portraitBox);
        dest.writeString(this.medalBackdrop);
        // The string array goes last, written as its length followed by each element.
        dest.writeStringArray(this.levelBackdrop);
    }

    /**
     * Used by CREATOR to build a new instance in the same field order as writeToParcel.
     */
    protected ClubInfoBean(Parcel in) {
        this.clubId = in.readString();
        this.tid = in.readString();
        this.name = in.readString();
        this.medalName = in.readString();
        this.img = in.readString();
        this.intro = in.readString();
        this.memberCount = in.readString();
        this.portraitBox = in.readString();
        this.medalBackdrop = in.readString();
        this.levelBackdrop = in.createStringArray();
    }

    /**
     * Lets Android rebuild a ClubInfoBean or an array of them, including when ClubDetailResult
     * reads one with readParcelable.
     */
    public static final Parcelable.Creator<ClubInfoBean> CREATOR = new Parcelable.Creator<ClubInfoBean>() {
        @Override
        public ClubInfoBean createFromParcel(Parcel source) {
            return new ClubInfoBean(source);
        }

        @Override
        public ClubInfoBean[] newArray(int size) {
            return new ClubInfoBean[size];
        }
    };
}
