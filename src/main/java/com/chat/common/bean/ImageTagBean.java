/*
 * Describes an image tag by size, an icon string or resource id, text, type and guild fields, and
 * getWHRate gives width over height. As a Parcelable, writeToParcel writes nine fields in a fixed
 * order, and the Parcel constructor and readFromParcel both read them back in that same order, so
 * adding or moving a field means changing all three together. CREATOR rebuilds instances through
 * the Parcel constructor.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageTagBean implements Parcelable
{
    public String icon;
    public int    gap;
    public int    w;
    public int    h;
    public int    type;            //标签类型
    public String txt;             //标签文本
    public int    resId;           //标签背景资源id
    //公会标签
    public String tid;
    public int    lv;

    /**
     * Sets only size and icon; resId, gap, type and the other fields stay at their defaults.
     */
    public ImageTagBean(int w, int h, String icon)
    {
        this.w = w;
        this.h = h;
        this.icon = icon;
    }

    /**
     * Same as the icon constructor but stores a resource id instead, leaving icon null.
     */
    public ImageTagBean(int w, int h, int resId)
    {
        this.w = w;
        this.h = h;
        this.resId = resId;
    }

    public float getWHRate()
    {
        //宽高比
        float rate = 1f;
        // Requires both sides positive so a zero height can't be divided by; e.g. w 40, h 20 gives
        // 2.0, while w 40, h 0 gives 1.
        if (h > 0 && w > 0)
        {
            rate = (w * 1f) / (h * 1f);
        }
        return rate;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch would shift every later field
     * into the wrong member.
     */
    public void readFromParcel(Parcel source)
    {
        this.icon = source.readString();
        this.gap = source.readInt();
        this.w = source.readInt();
        this.h = source.readInt();
        this.type = source.readInt();
        this.txt = source.readString();
        this.resId = source.readInt();
        this.tid = source.readString();
        this.lv = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.icon);
        dest.writeInt(this.gap);
        dest.writeInt(this.w);
        dest.writeInt(this.h);
        dest.writeInt(this.type);
        dest.writeString(this.txt);
        dest.writeInt(this.resId);
        dest.writeString(this.tid);
        dest.writeInt(this.lv);
    }

    /**
     * Used by CREATOR; repeats readFromParcel's read order, so both must be kept in step with
     * writeToParcel.
     */
    protected ImageTagBean(Parcel in)
    {
        this.icon = in.readString();
        this.gap = in.readInt();
        this.w = in.readInt();
        this.h = in.readInt();
        this.type = in.readInt();
        this.txt = in.readString();
        this.resId = in.readInt();
        this.tid = in.readString();
        this.lv = in.readInt();
    }

    public static final Creator<ImageTagBean> CREATOR = new Creator<ImageTagBean>()
    {
        @Override
        public ImageTagBean createFromParcel(Parcel source)
        {
            return new ImageTagBean(source);
        }

        @Override
        public ImageTagBean[] newArray(int size)
        {
            return new ImageTagBean[size];
        }
    };
}
