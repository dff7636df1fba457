/*
 * Holds one level page: the user, their current level info and lists of level-up notes, rewards
 * and badges, all as LevelBean. getProgress and getLevel read experienceInfo and fall back to 0
 * and "Lv.1" when it is missing. As a Parcelable it writes the user, the level info, then the
 * three lists, and the Parcel constructor and readFromParcel read them back in that order,
 * rebuilding the lists with LevelBean.CREATOR.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LevelItemBean implements Parcelable
{
    public UserInfoBean        userInfo;
    public LevelBean           experienceInfo;               //用户等级
    public List<LevelBean>     levelUp;                      //升级说明
    public List<LevelBean>     levelReward;                  //等级奖励
    public List<LevelBean>     badgeList;                    //徽章列表

    /**
     * Passes through LevelBean.getProgress, so the result is a percentage, e.g. 25.0 for 250 of
     * 1000.
     */
    public float getProgress()
    {
        float result = 0f;
        if (experienceInfo != null)
        {
            result = experienceInfo.getProgress();
        }
        return result;
    }

    /**
     * Builds a label from the level number, e.g. level 7 gives "Lv.7".
     */
    public String getLevel()
    {
        String level = "Lv.1";
        if (experienceInfo != null)
        {
            level = "Lv." + experienceInfo.level;
        }
        return level;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.experienceInfo, flags);
        // writeTypedList pairs with createTypedArrayList on the read side; a null list is read
        // back as null.
        dest.writeTypedList(this.levelUp);
        dest.writeTypedList(this.levelReward);
        dest.writeTypedList(this.badgeList);
    }

    public void readFromParcel(Parcel source)
    {
        this.userInfo = source.readParcelable(UserInfoBean.class.getClassLoader());
        this.experienceInfo = source.readParcelable(LevelBean.class.getClassLoader());
        this.levelUp = source.createTypedArrayList(LevelBean.CREATOR);
        this.levelReward = source.createTypedArrayList(LevelBean.CREATOR);
        this.badgeList = source.createTypedArrayList(LevelBean.CREATOR);
    }

    public LevelItemBean()
    {
    }

    /**
     * Used by CREATOR; keeps the same read order as readFromParcel.
     */
    protected LevelItemBean(Parcel in)
    {
        this.userInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.experienceInfo = in.readParcelable(LevelBean.class.getClassLoader());
        this.levelUp = in.createTypedArrayList(LevelBean.CREATOR);
        this.levelReward = in.createTypedArrayList(LevelBean.CREATOR);
        this.badgeList = in.createTypedArrayList(LevelBean.CREATOR);
    }

    public static final Creator<LevelItemBean> CREATOR = new Creator<LevelItemBean>()
    {
        @Override
        public LevelItemBean createFromParcel(Parcel source)
        {
            return new LevelItemBean(source);
        }

        @Override
        public LevelItemBean[] newArray(int size)
        {
            return new LevelItemBean[size];
        }
    };
}
