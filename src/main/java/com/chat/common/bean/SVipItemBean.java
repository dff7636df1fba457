/*
 * Describes one VIP privilege item. It checks whether the privilege is held or can be claimed, and
 * chooses which image to show. Parceling handles title, desc, icon, effect, has, size and tips in
 * that order, shared by the parcel constructor, readFromParcel and writeToParcel.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SVipItemBean  implements Parcelable {

    public String title;
    public String desc;
    public String icon;
    //是否有特权
    public int has;

    public int size;
    //1 可领取  0 不可领取
    public int receive;
    public String tips;
    public String name;

    public String effect;
    public Link link;

    public AnimBean animateShow;

    public SVipItemBean() {
    }

    /**
     * Only a has value of 1 counts as held; any other value does not.
     */
    public boolean hasPrivilege(){
        return has == 1;
    }

    /**
     * Only 1 counts as claimable; every other value reads as not claimable.
     */
    public boolean canReceive(){
        return receive == 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    protected SVipItemBean(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon = in.readString();
        this.effect = in.readString();
        this.has = in.readInt();
        this.size = in.readInt();
        this.tips = in.readString();
    }

    public static final Parcelable.Creator<SVipItemBean> CREATOR = new Parcelable.Creator<SVipItemBean>() {
        @Override
        public SVipItemBean createFromParcel(Parcel source) {
            return new SVipItemBean(source);
        }

        @Override
        public SVipItemBean[] newArray(int size) {
            return new SVipItemBean[size];
        }
    };

    /**
     * Refills this instance in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.desc = source.readString();
        this.icon = source.readString();
        this.effect = source.readString();
        this.has = source.readInt();
        this.size = source.readInt();
        this.tips = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon);
        dest.writeString(this.effect);
        dest.writeInt(this.has);
        dest.writeInt(this.size);
        dest.writeString(this.tips);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty effect also falls back to icon,
     * which may itself be null.
     */
    public String getImg(){
        // effect 不为空显示，效果图，不然显示 icon
        if(TextUtils.isEmpty(effect)){
            return  this.icon;
        }else{
            return  this.effect;
        }
    }
}
