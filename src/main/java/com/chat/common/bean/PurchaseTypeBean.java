/*
 * Describes one payment method with its icon, name, paytype code, mixdata, tips and per-level give
 * values, plus whether it was used last. getPaymentLevelGive looks up the give for a typeid, and
 * the Parcel form writes ico, name, paytype, mixdata, tips and paymentLevel, then the isLastUsed
 * byte.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方支付
 */
public class PurchaseTypeBean implements Parcelable {
    public PurchaseTypeBean() {

    }

    /**
     * PurchaseResult.getLastUsedPl returns the index of the first type that has this set.
     */
    public boolean isLastUsed;
    /**
     * name : 網路ATM轉帳
     * paytype : 113
     * mixdata : null
     * tips :
     */
    public String ico;
    public String name;
    public int paytype;
    public String mixdata;
    public String tips;
    public List<PaymentLevelBean> paymentLevel;

    /**
     * @param para typeid
     * @return 支付档位的give，为 "0" 时返回 null
     */
    public String getPaymentLevelGive(String para) {
        // An empty typeid, a null or empty paymentLevel and no matching entry all return null, and
        // the first match wins if typeids repeat; for example typeid "1" with give "4" returns
        // "4".
        if (!TextUtils.isEmpty(para) && paymentLevel != null && !paymentLevel.isEmpty()) {
            for (PaymentLevelBean item : paymentLevel) {
                if (TextUtils.equals(para, item.typeid)) {
                    return "0".equals(item.give) ? null : item.give;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ico);
        parcel.writeString(this.name);
        parcel.writeInt(this.paytype);
        parcel.writeString(this.mixdata);
        parcel.writeString(this.tips);
        parcel.writeList(this.paymentLevel);
        // The flag travels as one byte at the end, so the Parcel constructor reads it last.
        parcel.writeByte(isLastUsed ? (byte) 1 : (byte) 0);
    }

    protected PurchaseTypeBean(Parcel in) {
        this.ico = in.readString();
        this.name = in.readString();
        this.paytype = in.readInt();
        this.mixdata = in.readString();
        this.tips = in.readString();
        this.paymentLevel = new ArrayList<PaymentLevelBean>();
        // readList fills the list created just above and uses PaymentLevelBean's class loader to
        // find its CREATOR.
        in.readList(this.paymentLevel, PaymentLevelBean.class.getClassLoader());
        isLastUsed = in.readByte() != 0;
    }

    public static final Creator<PurchaseTypeBean> CREATOR = new Creator<PurchaseTypeBean>() {
        @Override
        public PurchaseTypeBean createFromParcel(Parcel source) {
            return new PurchaseTypeBean(source);
        }

        @Override
        public PurchaseTypeBean[] newArray(int size) {
            return new PurchaseTypeBean[size];
        }
    };
}
