/*
 * Room owner's grade: stage, level, medals, privilege items with progress, current and next-level
 * rewards, user decorations and upgrade rules. Level text is formatted as "LV." plus a number.
 * Only the nested DescriptionItem is Parcelable; the outer result and MedalBean are not.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoomGradeResult {

    public int stage;//段位:1-青铜 2-白银 3-金 4-钻石 5-皇冠
    public int level;//房主等级
    public String icon;

    public String getLevel() {
        // Level 7 gives "LV.7" here and "LV.8" from getNextLevel; there is no upper cap.
        return "LV." + level;
    }

    public String getNextLevel() {
        return "LV." + (level + 1);
    }

    public List<MedalBean> medalList;
    public List<DescriptionItem> privilege;//特权说明
    public List<RewardItemBean> reward;//返钻奖励（当前等级）
    public List<RewardItemBean> next;//下级奖励
    public UserInfoSimpleBean userInfo;//用户信息（头像框，气泡框等）
    public List<RuleBean> rule;//升级规则

    public static class MedalBean {
        public String icon;
        public String background;
        public String tle;
        public int medalLv;
        public List<PrivilegeBean> privilege;//特权说明
    }

    public static class DescriptionItem implements Parcelable {
        public String icon;
        public String tle;
        public String desc;
        public long value;//当前进度
        public long total;//升级目标
        //进度条
        public int getProgress(){
            // A zero or negative target gives 0 instead of dividing by it.
            if(total <= 0){
                return 0;
            }
            // The float percent is truncated: 37 of 120 is 30.83, so 30. Values above the total
            // give more than 100.
            return (int) (value * 100.0f / total);
        }


        @Override
        public int describeContents() {
            return 0;
        }

        public DescriptionItem() {
        }

        /**
         * Same order as writeToParcel: three strings, then the two longs.
         */
        public void readFromParcel(Parcel source) {
            icon = source.readString();
            tle = source.readString();
            desc = source.readString();
            value = source.readLong();
            total = source.readLong();

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(tle);
            dest.writeString(desc);
            dest.writeLong(value);
            dest.writeLong(total);
        }

        /**
         * Must keep writeToParcel's order, or value and total come back holding the wrong data.
         */
        protected DescriptionItem(Parcel in) {
            icon = in.readString();
            tle = in.readString();
            desc = in.readString();
            value = in.readLong();
            total = in.readLong();

        }

        public static final Creator<DescriptionItem> CREATOR = new Creator<DescriptionItem>() {
            @Override
            public DescriptionItem createFromParcel(Parcel in) {
                return new DescriptionItem(in);
            }

            @Override
            public DescriptionItem[] newArray(int size) {
                return new DescriptionItem[size];
            }
        };
    }

}
