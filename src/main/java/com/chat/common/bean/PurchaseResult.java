/*
 * Gathers purchase data: balance, item list, payment types, country choices and banners.
 * getCountryName maps the country value to a display name through countrys, and getLastUsedPl
 * picks which payment type index to preselect. The Parcel form writes balance, freeCoins, type,
 * agent, list, pl, country and countrys in that order, and both readers must follow it.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PurchaseResult implements Parcelable {

    public int type;

    public String freeCoins;

    public String balance;
    public int agent;

    public ArrayList<PurchaseItemBean> list;
    public ArrayList<PurchaseTypeBean> pl;

    public String country;
    public List<SelectCountryBean> countrys;
    public List<ActivityBannerBean> banners;

    /**
     * Returns the name of the first countrys entry whose country equals country; a null countrys
     * or no match returns an empty string.
     */
    public String getCountryName() {
        if (countrys != null) {
            for (SelectCountryBean bean : countrys) {
                if (TextUtils.equals(bean.country, country)) {
                    return bean.name;
                }
            }
        }
        return "";
    }

    /**
     * 上一次用过的支付项目
     */
    public int getLastUsedPl() {
        // Returns the first index flagged isLastUsed, else 0; for example flags false, true, true
        // give 1. A null or empty pl also gives 0, even though no item exists there.
        if (pl != null && !pl.isEmpty()) {
            for (int i = 0; i < pl.size(); i++) {
                PurchaseTypeBean item = pl.get(i);
                if (item.isLastUsed) {
                    return i;
                }
            }
        }
        return 0;
    }

    public boolean showFeedback() {
        // Only agent 1 turns feedback on.
        return agent == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void readFromParcel(Parcel source) {
        this.balance = source.readString();
        this.freeCoins = source.readString();
        this.type = source.readInt();
        this.agent = source.readInt();
        // list uses typed-list calls with PurchaseItemBean.CREATOR, while pl and countrys use
        // readList with class loaders; each read must use the call type that matches its write.
        this.list = source.createTypedArrayList(PurchaseItemBean.CREATOR);
        // readList adds into an existing list, so pl and countrys are created before reading.
        this.pl = new ArrayList<PurchaseTypeBean>();
        source.readList(this.pl, PurchaseTypeBean.class.getClassLoader());
        this.country = source.readString();
        this.countrys = new ArrayList<SelectCountryBean>();
        source.readList(this.countrys, SelectCountryBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.balance);
        dest.writeString(this.freeCoins);
        dest.writeInt(this.type);
        dest.writeInt(this.agent);
        dest.writeTypedList(this.list);
        dest.writeList(this.pl);
        dest.writeString(this.country);
        dest.writeList(this.countrys);
    }

    public PurchaseResult() {
    }

    protected PurchaseResult(Parcel in) {
        this.balance = in.readString();
        this.freeCoins = in.readString();
        this.type = in.readInt();
        this.agent = in.readInt();
        this.list = in.createTypedArrayList(PurchaseItemBean.CREATOR);
        this.pl = new ArrayList<PurchaseTypeBean>();
        in.readList(this.pl, PurchaseTypeBean.class.getClassLoader());
        this.country = in.readString();
        this.countrys = new ArrayList<SelectCountryBean>();
        in.readList(this.countrys, SelectCountryBean.class.getClassLoader());
    }

    public static final Creator<PurchaseResult> CREATOR = new Creator<PurchaseResult>() {
        @Override
        public PurchaseResult createFromParcel(Parcel source) {
            return new PurchaseResult(source);
        }

        @Override
        public PurchaseResult[] newArray(int size) {
            return new PurchaseResult[size];
        }
    };
}
