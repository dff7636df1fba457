/*
 * Pairs a payment level typeid with its give value and travels through a Parcel, written and read
 * as typeid then give.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class PaymentLevelBean implements Parcelable {
    public PaymentLevelBean() {

    }
    /**
     * typeid : 1
     * give : 4
     */

    public String typeid;
    public String give;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.typeid);
        parcel.writeString(this.give);
    }

    /**
     * Must read in exactly the order writeToParcel writes, or every later value shifts.
     */
    protected PaymentLevelBean(Parcel in) {
        this.typeid = in.readString();
        this.give = in.readString();
    }

    /**
     * Android calls this to rebuild single beans and arrays of them from a Parcel.
     */
    public static final Creator<PaymentLevelBean> CREATOR = new Creator<PaymentLevelBean>() {
        @Override
        public PaymentLevelBean createFromParcel(Parcel source) {
            return new PaymentLevelBean(source);
        }

        @Override
        public PaymentLevelBean[] newArray(int size) {
            return new PaymentLevelBean[size];
        }
    };
}
