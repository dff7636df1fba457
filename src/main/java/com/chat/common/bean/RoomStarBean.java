/*
 * Holds a room's level, its progress toward the next level, its medal and its privileges, and can
 * be passed between Android components as a Parcelable. getProgress turns value and total into a
 * clamped percentage. The parcel constructor, readFromParcel and writeToParcel handle the fields
 * in one fixed order, which must stay the same in all three.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

public class RoomStarBean implements Parcelable {

    public int level;
    public int next;
    public long total;
    public long value;
    public String medal;
    /**
     * 有豪华礼物的等级
     */
    public int stage;
    /**
     * 可使用表情类型
     */
    public int emote;
    /**
     * 房间等级特权
     */
    public List<RoomGradeResult.DescriptionItem> privilege;
    public String icon;
    public String horizontal;
    public String vertical;

    public RoomStarBean() {
    }

    public String getLevel() {
        return "LV." + level;
    }

    /**
     * True once level reaches the emote threshold: level 5 with emote 5 allows it, level 4 does
     * not.
     */
    public boolean canUseExtensiveEmo(){
        return level >= emote;
    }
    /**
     * Gives value as a percentage of total, kept between 1 and 100. Value 50 of total 200 gives
     * 25, value 0 gives 1, and a value above total gives 100. With total 0 and a positive value,
     * the float division yields infinity, which is clamped to 100.
     */
    public float getProgress() {
        Log.d("tag_level","total:"+total+" value:"+value);
        float progress = value * 100.0f / total;
        //设置进度最小值为1
        if(progress<1)
            progress=1;
        //设置进度最大值为100
        if (progress>100){
            progress = 100;
        }
        return progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected RoomStarBean(Parcel in) {
        level = in.readInt();
        next = in.readInt();
        total = in.readLong();
        value = in.readLong();
        medal = in.readString();
        stage = in.readInt();
        emote = in.readInt();
        // Reads privilege with the item type's CREATOR, to match writeTypedList in writeToParcel.
        privilege = in.createTypedArrayList(RoomGradeResult.DescriptionItem.CREATOR);
        icon = in.readString();
        horizontal = in.readString();
        vertical = in.readString();
    }

    public static final Parcelable.Creator<RoomStarBean> CREATOR = new Parcelable.Creator<RoomStarBean>() {
        @Override
        public RoomStarBean createFromParcel(Parcel in) {
            return new RoomStarBean(in);
        }

        @Override
        public RoomStarBean[] newArray(int size) {
            return new RoomStarBean[size];
        }
    };

    /**
     * Refills this existing instance from a parcel, in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        level = source.readInt();
        next = source.readInt();
        total = source.readLong();
        value = source.readLong();
        medal = source.readString();
        stage = source.readInt();
        emote = source.readInt();
        privilege = source.createTypedArrayList(RoomGradeResult.DescriptionItem.CREATOR);
        icon = source.readString();
        horizontal = source.readString();
        vertical = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeInt(next);
        dest.writeLong(total);
        dest.writeLong(value);
        dest.writeString(medal);
        dest.writeInt(stage);
        dest.writeInt(emote);
        dest.writeTypedList(privilege);
        dest.writeString(icon);
        dest.writeString(horizontal);
        dest.writeString(vertical);
    }
}
