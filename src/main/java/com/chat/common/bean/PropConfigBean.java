/*
 * Describes one menu and category pair with their names, parceled as menu, mname, cateid and cname
 * in that order; isMounts is true only for menu 5.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropConfigBean implements Parcelable {

    /**
     * menu : 2
     * mname : 虛擬道具
     * cateid : 0
     * cname : 全部道具
     */

    public int menu;
    public String mname;
    public int cateid;
    public String cname;

    public PropConfigBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isMounts() {
        return 5 == menu;
    }


    /**
     * Overwrites this instance's fields from a Parcel in write order, so the Parcel must hold data
     * written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.menu = source.readInt();
        this.mname = source.readString();
        this.cateid = source.readInt();
        this.cname = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.menu);
        dest.writeString(this.mname);
        dest.writeInt(this.cateid);
        dest.writeString(this.cname);
    }

    /**
     * Uses the same read order as readFromParcel; changing one of the three methods without the
     * others corrupts later fields.
     */
    protected PropConfigBean(Parcel in) {
        this.menu = in.readInt();
        this.mname = in.readString();
        this.cateid = in.readInt();
        this.cname = in.readString();
    }

    /**
     * Android calls this to rebuild single beans and arrays of them from a Parcel.
     */
    public static final Creator<PropConfigBean> CREATOR = new Creator<PropConfigBean>() {
        @Override
        public PropConfigBean createFromParcel(Parcel source) {
            return new PropConfigBean(source);
        }

        @Override
        public PropConfigBean[] newArray(int size) {
            return new PropConfigBean[size];
        }
    };
}
