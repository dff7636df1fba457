/*
 * Holds three string parameters for a Link and parcels them as p1, p2, p3 in that order, which the
 * Parcel constructor and readFromParcel both follow. Link's isGame and isHwPay test p1.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkPm implements Parcelable
{
    public String p1;
    public String p2;
    public String p3;

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.p1);
        dest.writeString(this.p2);
        dest.writeString(this.p3);
    }

    public void readFromParcel(Parcel source)
    {
        this.p1 = source.readString();
        this.p2 = source.readString();
        this.p3 = source.readString();
    }

    public LinkPm()
    {
    }

    /**
     * Used by CREATOR; reads the three strings in writeToParcel's order.
     */
    protected LinkPm(Parcel in)
    {
        this.p1 = in.readString();
        this.p2 = in.readString();
        this.p3 = in.readString();
    }

    public static final Parcelable.Creator<LinkPm> CREATOR = new Parcelable.Creator<LinkPm>()
    {
        @Override
        public LinkPm createFromParcel(Parcel source)
        {
            return new LinkPm(source);
        }

        @Override
        public LinkPm[] newArray(int size)
        {
            return new LinkPm[size];
        }
    };
}
