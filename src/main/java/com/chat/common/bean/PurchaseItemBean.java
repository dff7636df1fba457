/*
 * Describes one top-up option with coins, prices, texts, images, a discount label and a subscribe
 * flag, and copies itself through a Parcel. isOff is true whenever discount is non-empty, and
 * isSubscribe only when the flag is 1. The Parcel constructor and readFromParcel must read the
 * thirteen parceled fields in the order writeToParcel writes them.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PurchaseItemBean implements Parcelable {
    public PurchaseItemBean() {
    }

    /**
     * isSelect is not written to the Parcel, so a copy built from one always starts unselected.
     */
    public boolean isSelect;
    /**
     * typeid : 1
     * coins : 100
     * coinsStr : 100 金幣
     * salePrice : 160.0000
     * realPrice : 160.0000
     * title : 金幣儲值
     * desc : 零食必买
     * days :
     */
    public String typeid;
    public String coins;
    public String coinsStr;
    /**
     * Prices stay as decimal strings such as "160.0000", and nothing here parses them.
     */
    public String salePrice;
    public String realPrice;
    public String title;
    public String desc;
    public String img;
    public String days;
    public String bgImg;
    public String ico;
    public String discount;
    public int isSubscribe;


    /**
     * Any non-empty discount string counts, including "0".
     */
    public boolean isOff() {
        return !TextUtils.isEmpty(discount);
    }


    public boolean isSubscribe() {
        return isSubscribe == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills an existing instance by reading twelve strings and then one int, the exact order
     * writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.typeid = source.readString();
        this.coins = source.readString();
        this.coinsStr = source.readString();
        this.salePrice = source.readString();
        this.realPrice = source.readString();
        this.title = source.readString();
        this.desc = source.readString();
        this.img = source.readString();
        this.days = source.readString();
        this.bgImg = source.readString();
        this.ico = source.readString();
        this.discount = source.readString();
        this.isSubscribe = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeid);
        dest.writeString(this.coins);
        dest.writeString(this.coinsStr);
        dest.writeString(this.salePrice);
        dest.writeString(this.realPrice);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.img);
        dest.writeString(this.days);
        dest.writeString(this.bgImg);
        dest.writeString(this.ico);
        dest.writeString(this.discount);
        // isSubscribe goes last as an int, so a new field must be added at the same position on
        // the write side and both read sides.
        dest.writeInt(this.isSubscribe);
    }

    protected PurchaseItemBean(Parcel in) {
        this.typeid = in.readString();
        this.coins = in.readString();
        this.coinsStr = in.readString();
        this.salePrice = in.readString();
        this.realPrice = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.img = in.readString();
        this.days = in.readString();
        this.bgImg = in.readString();
        this.ico = in.readString();
        this.discount = in.readString();
        this.isSubscribe = in.readInt();
    }

    /**
     * Typed-list reads such as PurchaseResult's createTypedArrayList call this to build each item.
     */
    public static final Creator<PurchaseItemBean> CREATOR = new Creator<PurchaseItemBean>() {
        @Override
        public PurchaseItemBean createFromParcel(Parcel source) {
            return new PurchaseItemBean(source);
        }

        @Override
        public PurchaseItemBean[] newArray(int size) {
            return new PurchaseItemBean[size];
        }
    };
}
