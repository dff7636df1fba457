/*
 * Describes one purchase option with a kid, coins and dayConsume as decimal strings, plus a second
 * count, and moves through a Parcel as kid, coins and dayConsume.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropPurchaseBean implements Parcelable {


    public PropPurchaseBean() {


    }

    public long second;

    /**
     * kid : 2
     * coins : 4.8000
     * dayConsume : 1.6000
     */

    public int kid;
    /**
     * Kept as strings such as "4.8000" rather than numbers, so no rounding happens in this class.
     */
    public String coins;
    public String dayConsume;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads into this instance in the order writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.kid = source.readInt();
        this.coins = source.readString();
        this.dayConsume = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.kid);
        dest.writeString(this.coins);
        dest.writeString(this.dayConsume);
    }

    protected PropPurchaseBean(Parcel in) {
        this.kid = in.readInt();
        this.coins = in.readString();
        this.dayConsume = in.readString();
    }

    /**
     * PropBean's readList finds this CREATOR through the class loader it passes.
     */
    public static final Creator<PropPurchaseBean> CREATOR = new Creator<PropPurchaseBean>() {
        @Override
        public PropPurchaseBean createFromParcel(Parcel source) {
            return new PropPurchaseBean(source);
        }

        @Override
        public PropPurchaseBean[] newArray(int size) {
            return new PropPurchaseBean[size];
        }
    };
}
