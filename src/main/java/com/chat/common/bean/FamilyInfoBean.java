/*
 * Carries a family's ids, image, name, intro and member count between components as a Parcelable.
 * The parcel order is familyId, unionId, img, name, intro, memberCount. It differs from the
 * declaration order, and every writer and reader must follow it.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FamilyInfoBean implements Parcelable {

    public String img;

    public String memberCount;

    public String name;

    public String familyId;

    public String unionId;

    public String intro;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All six fields are strings, so null values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.familyId);
        dest.writeString(this.unionId);
        dest.writeString(this.img);
        dest.writeString(this.name);
        dest.writeString(this.intro);
        dest.writeString(this.memberCount);
    }

    public FamilyInfoBean() {
    }

    /**
     * Refills an existing instance and must stay in step with writeToParcel and the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel in) {
        this.familyId = in.readString();
        this.unionId = in.readString();
        this.img = in.readString();
        this.name = in.readString();
        this.intro = in.readString();
        this.memberCount = in.readString();
    }

    protected FamilyInfoBean(Parcel in) {
        this.familyId = in.readString();
        this.unionId = in.readString();
        this.img = in.readString();
        this.name = in.readString();
        this.intro = in.readString();
        this.memberCount = in.readString();
    }

    /**
     * Builds instances through the protected Parcel constructor.
     */
    public static final Creator<FamilyInfoBean> CREATOR = new Creator<FamilyInfoBean>() {
        @Override
        public FamilyInfoBean createFromParcel(Parcel source) {
            return new FamilyInfoBean(source);
        }

        @Override
        public FamilyInfoBean[] newArray(int size) {
            return new FamilyInfoBean[size];
        }
    };
}
