/*
 * Holds four strings for a country entry (name, country, img, index) and makes it Parcelable so it
 * can pass between Android components.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectCountryBean implements Parcelable {
    public String name;
    public String country;
    public String img;
    public String index;

    public SelectCountryBean() {}

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.country);
        dest.writeString(this.img);
        dest.writeString(this.index);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.country = source.readString();
        this.img = source.readString();
        this.index = source.readString();
    }

    protected SelectCountryBean(Parcel in) {
        this.name = in.readString();
        this.country = in.readString();
        this.img = in.readString();
        this.index = in.readString();
    }

    /**
     * The Parcelable contract requires this field; it rebuilds instances through the protected
     * Parcel constructor.
     */
    public static final Creator<SelectCountryBean> CREATOR = new Creator<SelectCountryBean>() {
        @Override public SelectCountryBean createFromParcel(Parcel source) {return new SelectCountryBean(source);}
        @Override public SelectCountryBean[] newArray(int size) {return new SelectCountryBean[size];}
    };
}
