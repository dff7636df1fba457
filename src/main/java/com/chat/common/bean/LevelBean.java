/*
 * Holds one level's data for recharge, spending or experience: level number, image, titles,
 * description, explanations and experience values. getExperienceDiff and getProgress derive the
 * remaining amount and a 0-based percentage from experience and nextExperience. Its Parcelable
 * form carries only six fields in a fixed order; desc, explain and txt are not written, so they
 * are null after a parcel round trip.
 */
package com.chat.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 充值、消费，经验值，等级信息
 */
public class LevelBean implements Parcelable
{
    public int                   level;
    public String                img;
    public String                tle;
    /**
     * 钻石、魅力值 等级说明标题
     */
    public String                tle1;
    public String                desc;  //文本描述
    public List<LevelExplainBean> explain; //等级说明
    public String                txt;  //充值钻石多少可升级
    public long                  experience;
    public long                  nextExperience; //升级需要的钻石、魅力值

    /**
     * Can go negative once experience passes nextExperience; e.g. experience 300 and
     * nextExperience 1000 give 700.
     */
    public long getExperienceDiff()
    {
        return nextExperience - experience;
    }

    /**
     * Returns a percentage, not a fraction: 250 of 1000 gives 25.0, and a nextExperience of 0 or
     * less gives 0 instead of dividing by zero.
     */
    public float getProgress()
    {
        float progress = 0f;
        if (nextExperience > 0)
        {
            // Multiplying by 100f first makes the division floating point, so 250 of 1000 does not
            // truncate to 0.
            progress = (experience * 100f / nextExperience);
        }
        return progress;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.level);
        dest.writeString(this.img);
        dest.writeString(this.tle);
        dest.writeString(this.tle1);
        dest.writeLong(this.experience);
        dest.writeLong(this.nextExperience);
    }

    /**
     * Must read in writeToParcel's order: level, img, tle, tle1, experience, nextExperience.
     */
    public void readFromParcel(Parcel source)
    {
        this.level = source.readInt();
        this.img = source.readString();
        this.tle = source.readString();
        this.tle1 = source.readString();
        this.experience = source.readLong();
        this.nextExperience = source.readLong();
    }

    public LevelBean()
    {
    }

    /**
     * Used by CREATOR; mirrors readFromParcel, so both change together with writeToParcel.
     */
    protected LevelBean(Parcel in)
    {
        this.level = in.readInt();
        this.img = in.readString();
        this.tle = in.readString();
        this.tle1 = in.readString();
        this.experience = in.readLong();
        this.nextExperience = in.readLong();
    }

    public static final Creator<LevelBean> CREATOR = new Creator<LevelBean>()
    {
        public LevelBean createFromParcel(Parcel source)
        {
            return new LevelBean(source);
        }

        public LevelBean[] newArray(int size)
        {
            return new LevelBean[size];
        }
    };
}
