package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * An animation resource: SVGA file, sound and icon under a module directory, with an optional
 * text or image that replaces a layer (mixData, chosen by replace). The write and read orders of
 * the parcel must match field for field.
 */
public class AnimBean implements Parcelable {
    public static final int REPLACE_TEXT = 1;
    public static final int REPLACE_IMAGE = 2;
    public static final int CAR_VIP = 1;
    public static final int CAR_WEEK_STAR = 2;

    public String moduleDir;
    public String svgaDir;
    public String mp3Dir;
    public String iconDir;
    public String text;
    public boolean loop;
    /** 0 none, 1 text, 2 image. */
    public int replace;
    /** 0 plain, 1 VIP car, 2 week-star car. */
    public int carType;
    public ContentBean mixData;
    /** Set locally: the animation concerns the current user, so it plays first. */
    public boolean isAboutMe;
    /** Set locally: an enter-room car animation. */
    public boolean isCar;

    public AnimBean() {
    }

    public boolean hasReplace() {
        return mixData != null && replace > 0;
    }

    public boolean isReplaceText() {
        return replace == REPLACE_TEXT;
    }

    public boolean isReplaceImage() {
        return replace == REPLACE_IMAGE;
    }

    /** The replacing image is given as a URL; otherwise the user's avatar stands in. */
    public boolean hasImage() {
        return mixData != null && mixData.value != null && mixData.value.length() >= 5;
    }

    public boolean isVipCar() {
        return carType == CAR_VIP;
    }

    public boolean isWeekStarCar() {
        return carType == CAR_WEEK_STAR;
    }

    /** The layer key and the text or image URL put in it, with the text's colour and size (dp). */
    public static class ContentBean {
        public String key;
        public String value;
        public String color;
        public int size;

        public String getColor() {
            return TextUtils.isEmpty(color) ? "#FFFFFF" : color;
        }

        public int getSize() {
            return size > 0 ? size : 12;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.moduleDir);
        dest.writeString(this.svgaDir);
        dest.writeString(this.mp3Dir);
        dest.writeString(this.iconDir);
        dest.writeString(this.text);
        dest.writeByte(this.loop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.replace);
        dest.writeInt(this.carType);
        dest.writeByte(this.mixData != null ? (byte) 1 : (byte) 0);
        if (this.mixData != null) {
            dest.writeString(this.mixData.key);
            dest.writeString(this.mixData.value);
            dest.writeString(this.mixData.color);
            dest.writeInt(this.mixData.size);
        }
        dest.writeByte(this.isAboutMe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCar ? (byte) 1 : (byte) 0);
    }

    protected AnimBean(Parcel in) {
        this.moduleDir = in.readString();
        this.svgaDir = in.readString();
        this.mp3Dir = in.readString();
        this.iconDir = in.readString();
        this.text = in.readString();
        this.loop = in.readByte() != 0;
        this.replace = in.readInt();
        this.carType = in.readInt();
        if (in.readByte() != 0) {
            this.mixData = new ContentBean();
            this.mixData.key = in.readString();
            this.mixData.value = in.readString();
            this.mixData.color = in.readString();
            this.mixData.size = in.readInt();
        }
        this.isAboutMe = in.readByte() != 0;
        this.isCar = in.readByte() != 0;
    }

    public static final Creator<AnimBean> CREATOR = new Creator<AnimBean>() {
        @Override
        public AnimBean createFromParcel(Parcel source) {
            return new AnimBean(source);
        }

        @Override
        public AnimBean[] newArray(int size) {
            return new AnimBean[size];
        }
    };
}
