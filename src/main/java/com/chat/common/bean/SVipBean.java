/*
 * Describes one VIP or SVIP tier with its pricing text, expiry, points and privilege items, and
 * can be parceled. The three parcel methods share one field order, with level first and type last,
 * which differs from the declaration order. Changing one method without the others would misread
 * every later field. The item list is parceled in SVipItemBean's own format.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SVipBean implements Parcelable {
    // 1 :VIP  2：SVIP
    public int type;
    public String icon;
    public int level;
    public String typeid;
    public String name;
    public String price;
    public String priceTxt;
    public String give;
    public String etime;
    public long point;
    public AnimBean animateShow;

    public List<SVipItemBean> item;

    public SVipBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    protected SVipBean(Parcel in) {
        this.level = in.readInt();
        this.icon = in.readString();
        this.typeid = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.priceTxt = in.readString();
        this.give = in.readString();
        this.etime = in.readString();
        // createTypedArrayList pairs with writeTypedList and rebuilds each item through
        // SVipItemBean.CREATOR.
        this.item = in.createTypedArrayList(SVipItemBean.CREATOR);
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<SVipBean> CREATOR = new Parcelable.Creator<SVipBean>() {
        @Override
        public SVipBean createFromParcel(Parcel source) {
            return new SVipBean(source);
        }

        @Override
        public SVipBean[] newArray(int size) {
            return new SVipBean[size];
        }
    };

    /**
     * Refills this existing object in the same order as the parcel constructor, so the two must
     * change together.
     */
    public void readFromParcel(Parcel source) {
        this.level = source.readInt();
        this.icon = source.readString();
        this.typeid = source.readString();
        this.name = source.readString();
        this.price = source.readString();
        this.priceTxt = source.readString();
        this.give = source.readString();
        this.etime = source.readString();
        this.item = source.createTypedArrayList(SVipItemBean.CREATOR);
        this.type = source.readInt();
    }

    /**
     * Writes in the order the readers expect, with type last, after the item list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.level);
        dest.writeString(this.icon);
        dest.writeString(this.typeid);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.priceTxt);
        dest.writeString(this.give);
        dest.writeString(this.etime);
        dest.writeTypedList(this.item);
        dest.writeInt(this.type);
    }
}
