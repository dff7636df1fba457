/*
 * Holds a user's bank details and copies them through an Android Parcel; the constructor,
 * readFromParcel and writeToParcel share one field order: userid, name, account, ifsc, mobile,
 * email.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

//银行卡信息
public class BankCard implements Parcelable {
    public long userid;
    public String name;
    public String account;
    public String ifsc;
    public String mobile;
    public String email;

    /**
     * Only account is checked; a card with a name but a null or empty account reports no bank
     * info.
     */
    public boolean hasBankInfo() {
        return !TextUtils.isEmpty(account);
    }

    /**
     * Joins name and account with one space, e.g. "A 123"; a null field appears as "null".
     */
    public String getInfo() {
        return name + " " + account;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance and must read in the same order writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.userid = source.readLong();
        this.name = source.readString();
        this.account = source.readString();
        this.ifsc = source.readString();
        this.mobile = source.readString();
        this.email = source.readString();
    }

    public BankCard() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userid);
        dest.writeString(this.name);
        dest.writeString(this.account);
        dest.writeString(this.ifsc);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
    }

    protected BankCard(Parcel in) {
        this.userid = in.readLong();
        this.name = in.readString();
        this.account = in.readString();
        this.ifsc = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
    }

    /**
     * Lets Android rebuild a BankCard, or an array of them, from a parcel.
     */
    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel source) {
            return new BankCard(source);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

}
