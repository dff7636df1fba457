/*
 * Holds a user's family and union data, rules and a balance, and passes them between Android
 * components as a Parcelable. The membership checks test for an id inside each nested bean, not
 * just for the bean itself. Writing and both reading paths use the same field order, and they must
 * stay in step.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class FamilyResult implements Parcelable {
    public UserInfoBean userInfo;
    public FamilyInfoBean familyInfo;
    public FamilyInfoBean unionInfo;
    public RuleBean ruleInfo;
    public String balance;

    /**
     * True only when familyInfo exists and has a non-empty familyId, so a bean with an empty id
     * counts as having no family.
     */
    public boolean hasFamily() {
        return familyInfo != null && !TextUtils.isEmpty(familyInfo.familyId);
    }

    /**
     * Uses the same test as hasFamily, but on unionInfo and its unionId.
     */
    public boolean hasLiveFamily() {
        return unionInfo != null && !TextUtils.isEmpty(unionInfo.unionId);
    }

    public FamilyResult() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance in the exact order writeToParcel writes. If one order changes
     * without the other, every later field is misread.
     */
    public void readFromParcel(Parcel in) {
        userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        familyInfo = in.readParcelable(FamilyInfoBean.class.getClassLoader());
        unionInfo = in.readParcelable(FamilyInfoBean.class.getClassLoader());
        ruleInfo = in.readParcelable(RuleBean.class.getClassLoader());
        balance = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.familyInfo, flags);
        dest.writeParcelable(this.unionInfo, flags);
        dest.writeParcelable(this.ruleInfo, flags);
        dest.writeString(this.balance);
    }

    /**
     * CREATOR builds instances through this constructor. It repeats readFromParcel's reads, so
     * edit both together.
     */
    protected FamilyResult(Parcel in) {
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.familyInfo = in.readParcelable(FamilyInfoBean.class.getClassLoader());
        this.unionInfo = in.readParcelable(FamilyInfoBean.class.getClassLoader());
        this.ruleInfo = in.readParcelable(RuleBean.class.getClassLoader());
        this.balance = in.readString();
    }

    public static final Creator<FamilyResult> CREATOR = new Creator<FamilyResult>() {
        @Override
        public FamilyResult createFromParcel(Parcel source) {
            return new FamilyResult(source);
        }

        @Override
        public FamilyResult[] newArray(int size) {
            return new FamilyResult[size];
        }
    };
}
