/*
 * Carries options for opening an image viewer: a position given either as left and top or as a
 * location array, a width and height, full and thumbnail URLs, and a list of ratios. As a
 * Parcelable, writeToParcel and the Parcel constructor handle the eight fields in the same order,
 * which must be kept if fields change. The two value constructors differ only in how the position
 * is supplied.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 图片查看配置数据
 */
public class ImgOptionBean implements Parcelable
{

    public int   left;
    public int   top;
    public int   width;
    public int   height;
    public int[] location;
    public String imgUrl;
    public String imgThumbUrl;            //(图片地址)
    public ArrayList<Integer> whList;     //(图片的长宽比)

    public ImgOptionBean()
    {
        super();
    }

    /**
     * Fills position from left and top; location and whList stay null.
     */
    public ImgOptionBean(int left, int top, int width, int height, String imgUrl, String imgThumbUrl)
    {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.imgUrl = imgUrl;
        this.imgThumbUrl = imgThumbUrl;
    }

    /**
     * Fills position from a location array instead; left and top stay 0, and the array reference
     * is stored as given.
     */
    public ImgOptionBean(int[] location, int width, int height, String imgUrl, String imgThumbUrl)
    {
        this.location = location;
        this.width = width;
        this.height = height;
        this.imgUrl = imgUrl;
        this.imgThumbUrl = imgThumbUrl;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.left);
        dest.writeInt(this.top);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // A null location is written as a missing array, and createIntArray reads that back as
        // null.
        dest.writeIntArray(this.location);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgThumbUrl);
        dest.writeList(this.whList);
    }

    protected ImgOptionBean(Parcel in)
    {
        this.left = in.readInt();
        this.top = in.readInt();
        this.width = in.readInt();
        this.height = in.readInt();
        this.location = in.createIntArray();
        this.imgUrl = in.readString();
        this.imgThumbUrl = in.readString();
        // Starts with an empty list and lets readList fill it, so a whList that was null when
        // written comes back empty rather than null.
        this.whList = new ArrayList<>();
        in.readList(this.whList, Integer.class.getClassLoader());
    }

    public static final Creator<ImgOptionBean> CREATOR = new Creator<ImgOptionBean>()
    {
        @Override
        public ImgOptionBean createFromParcel(Parcel source)
        {
            return new ImgOptionBean(source);
        }

        @Override
        public ImgOptionBean[] newArray(int size)
        {
            return new ImgOptionBean[size];
        }
    };
}
