/*
 * First-recharge bundle holding a description, a list of rewards and the purchase item, passed
 * between components as a Parcelable. The list is written with writeList and read back into a
 * newly created ArrayList. Both reading paths follow the write order: desc, rewards, item.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FirstRechargeBagBean implements Parcelable {
    public String desc;
    public List<RewardResult> rewards;
    public PurchaseItemBean item;

    public FirstRechargeBagBean() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        desc = in.readString();
        // readList fills a list that already exists, so an empty one is created first. This also
        // drops any earlier contents.
        rewards = new ArrayList<>();
        in.readList(this.rewards, RewardResult.class.getClassLoader());
        item = in.readParcelable(PurchaseItemBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeList(this.rewards);
        dest.writeParcelable(this.item, flags);
    }

    /**
     * CREATOR's entry point. It mirrors readFromParcel and must keep the same order.
     */
    protected FirstRechargeBagBean(Parcel in) {
        this.desc = in.readString();
        this.rewards = new ArrayList<RewardResult>();
        in.readList(this.rewards, RewardResult.class.getClassLoader());
        this.item = in.readParcelable(PurchaseItemBean.class.getClassLoader());
    }

    public static final Creator<FirstRechargeBagBean> CREATOR = new Creator<FirstRechargeBagBean>() {
        @Override
        public FirstRechargeBagBean createFromParcel(Parcel source) {
            return new FirstRechargeBagBean(source);
        }

        @Override
        public FirstRechargeBagBean[] newArray(int size) {
            return new FirstRechargeBagBean[size];
        }
    };
}
