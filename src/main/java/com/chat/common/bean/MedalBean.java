/*
 * Describes one medal with its progress, flags and an optional nested list of medals in grade, and
 * carries it as a Parcelable. grade is written as a typed list of MedalBean, so a parcel holds the
 * whole nested tree. The three parcel methods must list fields in one order.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * @Description : 勋章信息
 */
public class MedalBean implements Parcelable {
    /**
     * 1=管理员 2=主播 3=房主
     */
    public int type;
    /**
     * 勋章图片
     */
    public String icon;
    /**
     * 佩戴图标
     */
    public String wear;
    /**
     * 已达成值
     */
    public long value;
    /**
     * 所需值
     */
    public long require;
    /**
     * 是否可领取 1可领取 0否
     */
    public int isFetch;
    /**
     * 是否隐藏 1隐藏 0显示
     */
    public int barHide;
    /**
     * 本轮所需积分
     */
    public String points;
    /**
     * 本轮规则
     */
    public String explain;
    /**
     * 勋章名字
     */
    public String name;
    /**
     * 可重复领取 1=是 0=从未领取过
     */
    public int repeat;
    /**
     * 1=单纯模板2 2=单纯模板3 3=组合模板4 4=活动广告模板6
     * 5=新型活动广告模板
     */
    public int slot;
    public int level;

    /**
     * 下一个勋章信息勋中
     */
    public List<MedalBean> grade;

    /**
     * A medal counts as present only when its icon is non-null and non-empty.
     */
    public boolean hasMedal() {
        return !TextUtils.isEmpty(icon);
    }

    /**
     * Only isFetch 1 allows claiming, as its field comment states.
     */
    public boolean canFetch() {
        return isFetch == 1;
    }

    /**
     * 是否已领取
     * 1,为领取则为进行时，隐藏
     * 2,显示，而且结束
     */
    public boolean isReceived() {
        // True only when the bar is hidden (barHide 1) and repeat is 0; a repeatable medal never
        // reads as received.
        return barHide == 1 && repeat == 0;
    }

    /**
     * Returns a whole percent truncated toward zero, e.g. value 30 and require 120 give 25; value
     * above require gives over 100, and require 0 or less gives 0.
     */
    public int getProgress() {
        if (require > 0) {
            return (int) (value * 100F / require);
        }
        return 0;
    }

    /**
     * Any slot above 0 counts, so every template code in the slot comment returns true.
     */
    public boolean isSlot() {
        return slot > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance; it reads in writeToParcel's order, including the nested grade
     * list.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.icon = source.readString();
        this.wear = source.readString();
        this.value = source.readLong();
        this.require = source.readLong();
        this.isFetch = source.readInt();
        this.barHide = source.readInt();
        this.points = source.readString();
        this.explain = source.readString();
        this.name = source.readString();
        this.repeat = source.readInt();
        this.slot = source.readInt();
        this.level = source.readInt();
        // Builds the nested medals through this class's own CREATOR, so a deep grade chain is read
        // recursively.
        this.grade = source.createTypedArrayList(MedalBean.CREATOR);
    }

    public MedalBean() {
    }

    /**
     * Writes thirteen scalar fields, then grade as a typed list; any new field must go at the same
     * point in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.icon);
        dest.writeString(this.wear);
        dest.writeLong(this.value);
        dest.writeLong(this.require);
        dest.writeInt(this.isFetch);
        dest.writeInt(this.barHide);
        dest.writeString(this.points);
        dest.writeString(this.explain);
        dest.writeString(this.name);
        dest.writeInt(this.repeat);
        dest.writeInt(this.slot);
        dest.writeInt(this.level);
        dest.writeTypedList(this.grade);
    }

    /**
     * Called by CREATOR; it repeats readFromParcel's order exactly.
     */
    protected MedalBean(Parcel in) {
        this.type = in.readInt();
        this.icon = in.readString();
        this.wear = in.readString();
        this.value = in.readLong();
        this.require = in.readLong();
        this.isFetch = in.readInt();
        this.barHide = in.readInt();
        this.points = in.readString();
        this.explain = in.readString();
        this.name = in.readString();
        this.repeat = in.readInt();
        this.slot = in.readInt();
        this.level = in.readInt();
        this.grade = in.createTypedArrayList(MedalBean.CREATOR);
    }

    /**
     * Lets Android rebuild MedalBean objects and arrays from a Parcel, including the elements of
     * grade.
     */
    public static final Creator<MedalBean> CREATOR = new Creator<MedalBean>() {
        @Override
        public MedalBean createFromParcel(Parcel source) {
            return new MedalBean(source);
        }

        @Override
        public MedalBean[] newArray(int size) {
            return new MedalBean[size];
        }
    };
}
