/*
 * Holds the first-recharge offer: a show flag, a title, the bag and a time value, all parcelable
 * so they can be passed between components. The nested bag is written with writeParcelable and
 * read back with its own class loader. Writing and both reading paths share the order show, tle,
 * bag, otime.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FirstRechargeBean implements Parcelable {
    public int show;
    public String tle;
    public FirstRechargeBagBean bag;
    public int otime;

    public FirstRechargeBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only exactly 1 shows the offer; 0 or any other value hides it.
     */
    public boolean needShow() {
        return show == 1;
    }

    public void readFromParcel(Parcel in) {
        show = in.readInt();
        tle = in.readString();
        bag = in.readParcelable(FirstRechargeBagBean.class.getClassLoader());
        otime = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.show);
        dest.writeString(this.tle);
        dest.writeParcelable(this.bag, flags);
        dest.writeInt(this.otime);
    }

    protected FirstRechargeBean(Parcel in) {
        show = in.readInt();
        tle = in.readString();
        bag = in.readParcelable(FirstRechargeBagBean.class.getClassLoader());
        otime = in.readInt();
    }

    public static final Creator<FirstRechargeBean> CREATOR = new Creator<FirstRechargeBean>() {
        @Override
        public FirstRechargeBean createFromParcel(Parcel source) {
            return new FirstRechargeBean(source);
        }

        @Override
        public FirstRechargeBean[] newArray(int size) {
            return new FirstRechargeBean[size];
        }
    };
}
