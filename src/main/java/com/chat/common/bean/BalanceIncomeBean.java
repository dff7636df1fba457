/*
 * Carries a user id, a tips type and a string-to-string tips map, and moves them through an
 * Android Parcel. The constructor, readFromParcel and writeToParcel must keep one order: long,
 * int, map size, then each key and value pair.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class BalanceIncomeBean implements Parcelable {

    public long userid;
    public int leaveTipsType;
    public Map<String, String> leaveTips;

    /**
     * Any positive userid counts; 0, the default when unset, and negative ids do not.
     */
    public boolean isIncomer() {
        return userid > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in place, replacing leaveTips with a new map sized to the count just
     * read.
     */
    public void readFromParcel(Parcel source) {
        this.userid = source.readLong();
        this.leaveTipsType = source.readInt();
        int leaveTipsCount = source.readInt();
        this.leaveTips = new HashMap<>(leaveTipsCount);
        for (int i = 0; i < leaveTipsCount; i++) {
            String key = source.readString();
            String value = source.readString();
            this.leaveTips.put(key, value);
        }
    }

    public BalanceIncomeBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userid);
        dest.writeInt(this.leaveTipsType);
        // leaveTips must be non-null here since size() is called on it; the count tells the reader
        // how many pairs follow.
        dest.writeInt(this.leaveTips.size());
        // Pairs go out in the map's iteration order; two entries are written as 2, key1, value1,
        // key2, value2.
        for (Map.Entry<String, String> entry : this.leaveTips.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    protected BalanceIncomeBean(Parcel in) {
        this.userid = in.readLong();
        this.leaveTipsType = in.readInt();
        int leaveTipsCount = in.readInt();
        this.leaveTips = new HashMap<>(leaveTipsCount);
        for (int i = 0; i < leaveTipsCount; i++) {
            String key = in.readString();
            String value = in.readString();
            this.leaveTips.put(key, value);
        }
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<BalanceIncomeBean> CREATOR = new Parcelable.Creator<BalanceIncomeBean>() {
        @Override
        public BalanceIncomeBean createFromParcel(Parcel source) {
            return new BalanceIncomeBean(source);
        }

        @Override
        public BalanceIncomeBean[] newArray(int size) {
            return new BalanceIncomeBean[size];
        }
    };
}
