/*
 * Bundles wealth and charm levels with an icon, level number, size array and name and text colors.
 * Its Parcelable form writes the two LevelBean objects, icon, level and size in that order, and
 * both readers take them back in the same order. nameColor and textColor are not parceled and come
 * back null.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LevelInfoBean implements Parcelable
{
    public LevelBean wealth;
    public LevelBean charm;
    public String    icon;
    public int level;
    public int[]     size;
    public String[]  nameColor;
    public String    textColor;

    public LevelInfoBean()
    {
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Nested LevelBeans go through their own Parcelable code, so the fields LevelBean leaves
        // out are lost here as well.
        dest.writeParcelable(this.wealth, flags);
        dest.writeParcelable(this.charm, flags);
        dest.writeString(this.icon);
        dest.writeInt(this.level);
        dest.writeIntArray(this.size);
    }

    public void readFromParcel(Parcel source)
    {
        // Passes LevelBean's class loader so readParcelable can find its CREATOR.
        this.wealth = source.readParcelable(LevelBean.class.getClassLoader());
        this.charm = source.readParcelable(LevelBean.class.getClassLoader());
        this.icon = source.readString();
        this.level = source.readInt();
        this.size = source.createIntArray();
    }

    protected LevelInfoBean(Parcel in)
    {
        this.wealth = in.readParcelable(LevelBean.class.getClassLoader());
        this.charm = in.readParcelable(LevelBean.class.getClassLoader());
        this.icon = in.readString();
        this.level = in.readInt();
        this.size = in.createIntArray();
    }

    public static final Creator<LevelInfoBean> CREATOR = new Creator<LevelInfoBean>()
    {
        public LevelInfoBean createFromParcel(Parcel source)
        {
            return new LevelInfoBean(source);
        }

        public LevelInfoBean[] newArray(int size)
        {
            return new LevelInfoBean[size];
        }
    };
}
