/*
 * Describes one prop with its kit list, animation, remaining value and usage and selection state,
 * and copies itself through a Parcel. writeToParcel, readFromParcel and the Parcel constructor
 * must all walk the same field sequence, because Parcel data carries no field names. cateid groups
 * props: 10 is a theme and 1 or 8 is headwear, and TYPE_12 holds the constant 12.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PropBean implements Parcelable {

    public static final int TYPE_12 = 12;

    public int pid;
    public String pname;
    public String propIcon;
    public List<PropPurchaseBean> kit;
    public AnimBean animateShow;
    public String remain;
    public boolean isSelect;

    /**
     * isUsed is true only when this is exactly 1.
     */
    public int used;
    public int cateid;


    public String img;
    public int selectKit;
    public String func;

    public boolean isTheme() {
        return cateid == 10;
    }

    public boolean isHeadWear() {
        return cateid == 1 || cateid == 8;
    }


    public PropBean() {
    }

    public boolean isUsed() {
        return used == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Refills an existing instance in the same order as the Parcel constructor, so the Parcel must
     * hold data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.pid = source.readInt();
        this.pname = source.readString();
        this.kit = new ArrayList<PropPurchaseBean>();
        source.readList(this.kit, PropPurchaseBean.class.getClassLoader());
        this.propIcon = source.readString();
        this.animateShow = source.readParcelable(AnimBean.class.getClassLoader());
        this.used = source.readInt();
        this.remain = source.readString();
        this.img = source.readString();
        this.func = source.readString();
        // The boolean travels as one byte, with any nonzero value read back as true.
        this.isSelect = source.readByte() != 0;
        this.selectKit = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pid);
        dest.writeString(this.pname);
        dest.writeList(this.kit);
        dest.writeString(this.propIcon);
        // Written as a Parcelable, so AnimBean must implement Parcelable, and it is read back with
        // AnimBean's class loader.
        dest.writeParcelable(this.animateShow, flags);
        dest.writeInt(this.used);
        dest.writeString(this.remain);
        dest.writeString(this.img);
        dest.writeString(this.func);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.selectKit);
    }

    protected PropBean(Parcel in) {
        this.pid = in.readInt();
        this.pname = in.readString();
        // readList adds into the list it is given, so the list is created first; the class loader
        // lets it find PropPurchaseBean's CREATOR.
        this.kit = new ArrayList<PropPurchaseBean>();
        in.readList(this.kit, PropPurchaseBean.class.getClassLoader());
        this.propIcon = in.readString();
        this.animateShow = in.readParcelable(AnimBean.class.getClassLoader());
        this.used = in.readInt();
        this.remain = in.readString();
        this.img = in.readString();
        this.func = in.readString();
        this.isSelect = in.readByte() != 0;
        this.selectKit = in.readInt();
    }

    public static final Creator<PropBean> CREATOR = new Creator<PropBean>() {
        @Override
        public PropBean createFromParcel(Parcel source) {
            return new PropBean(source);
        }

        @Override
        public PropBean[] newArray(int size) {
            return new PropBean[size];
        }
    };
}
