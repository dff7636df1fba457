/*
 * Describes a link by an int type and a tg string, with optional pm parameters. The type checks
 * read 1, 2 and 3 as H5, local and function links and any positive type as a link at all, while
 * isGame and isHwPay look only at pm.p1. getLink and getLocalLink build instances, and the
 * Parcelable code writes type, tg and pm in an order both readers follow.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Link implements Parcelable
{
    public int    type;
    public String tg;

    public LinkPm pm;

    /**
     * The default type 0, or any negative value, counts as no link.
     */
    public boolean hasLink()
    {
        return type > 0;
    }

    public boolean isH5Link()
    {
        return type == 1;
    }

    public boolean isLocalLink()
    {
        return type == 2;
    }

    public boolean isFuncLink()
    {
        return type == 3;
    }

    /**
     * Compares p1 as a string, so a null pm or p1 gives false and only the exact text "1" matches.
     */
    public boolean isGame()
    {
        return pm != null && TextUtils.equals(pm.p1, "1");
    }

    //判断是否是华为支付
    public boolean isHwPay()
    {
        // Matches p1 against the string "13": "13" is true, "013" is false.
        return pm != null && TextUtils.equals(pm.p1, String.valueOf(13));
    }

    public static Link getLink(int type, String url)
    {
        Link link = new Link();
        link.type = type;
        link.tg = url;
        return link;
    }

    /**
     * Same as getLink with type 2, the value isLocalLink checks.
     */
    public static Link getLocalLink(String url)
    {
        return Link.getLink(2, url);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.type);
        dest.writeString(this.tg);
        // pm may be null; writeParcelable writes a null marker and readParcelable then returns
        // null.
        dest.writeParcelable(this.pm, flags);
    }

    public void readFromParcel(Parcel source)
    {
        this.type = source.readInt();
        this.tg = source.readString();
        this.pm = source.readParcelable(LinkPm.class.getClassLoader());
    }

    public Link()
    {
    }

    protected Link(Parcel in)
    {
        this.type = in.readInt();
        this.tg = in.readString();
        this.pm = in.readParcelable(LinkPm.class.getClassLoader());
    }

    public static final Creator<Link> CREATOR = new Creator<Link>()
    {
        @Override
        public Link createFromParcel(Parcel source)
        {
            return new Link(source);
        }

        @Override
        public Link[] newArray(int size)
        {
            return new Link[size];
        }
    };
}
